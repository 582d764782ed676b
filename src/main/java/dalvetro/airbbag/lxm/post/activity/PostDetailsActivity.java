/*
 * Shows one post, loaded by the id passed in the launching intent: a media banner, author details,
 * like, collect and follow state, and an expandable comment list. The reader can comment, reply,
 * like, collect, follow, share, report or delete from here. initViewsAndEvents binds the views and
 * sends the post and comment queries. The presenters then call back into the listener methods
 * below, which fill the views and set the shared fields mToUserId, mTypeId, mUserId, title and
 * imgShareUrl that later click handlers read. Like-count changes are kept locally and handed back
 * to the caller as an activity result when the screen closes.
 */
package dalvetro.airbbag.lxm.post.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.collect.listener.CollectListener;
import dalvetro.airbbag.lxm.collect.presenter.CollectPresenter;
import dalvetro.airbbag.lxm.hcy.Bean.CollectBean;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.hcy.view.view.LikeView;
import dalvetro.airbbag.lxm.login.LoginActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;
import dalvetro.airbbag.lxm.post.CommentExpandableListView;
import dalvetro.airbbag.lxm.post.adapter.CommentExpandAdapter;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.post.bean.HotPostsBean;
import dalvetro.airbbag.lxm.post.bean.PostsByIdBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean;
import dalvetro.airbbag.lxm.post.bean.PostsCatBean2;
import dalvetro.airbbag.lxm.post.bean.UserPostsBean;
import dalvetro.airbbag.lxm.post.listener.AddPostListener;
import dalvetro.airbbag.lxm.post.listener.PostCommentListener;
import dalvetro.airbbag.lxm.post.presenter.AddPostPresenter;
import dalvetro.airbbag.lxm.post.presenter.PostCommentPresenter;
import dalvetro.airbbag.lxm.share.ShareDialog;
import dalvetro.airbbag.lxm.user.activity.PersonalHomePageActivity;
import dalvetro.airbbag.lxm.user.bean.FansBean;
import dalvetro.airbbag.lxm.user.bean.FollowBean;
import dalvetro.airbbag.lxm.user.listener.FansConcernsListener;
import dalvetro.airbbag.lxm.user.listener.PraiseListener;
import dalvetro.airbbag.lxm.user.presenter.FansConcernsPresenter;
import dalvetro.airbbag.lxm.user.presenter.PraisePresenter;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideImageLoader;
import dalvetro.airbbag.lxm.utils.GlideUtils;
import dalvetro.airbbag.lxm.utils.IjkVideoLoader;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaeger.library.StatusBarUtil;
import com.zk.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for five presenters at once. The generic AddPostPresenter is the one
 * the base class works with as mPresenter; the collect, praise, follow and comment presenters are
 * built by hand in initViewsAndEvents and each receives this activity as its listener.
 */
public class PostDetailsActivity extends BaseActivity<AddPostPresenter> implements View.OnClickListener
        , AddPostListener, CollectListener, PraiseListener, FansConcernsListener, PostCommentListener, CommentExpandAdapter.SetOnLikeClickListener {


    private NestedScrollView scroll_posts;
    private ImageView iv_finish;
    private Intent intent;
    private TextView tv_say_something;
    private LinearLayout lr_posts_praise;
    private LikeView iv_praise;
    private TextView tv_praise;
    private TextView tv_posts_title;
    private TextView tv_posts_content;
    private Banner banner_post_details;
    private ImageView iv_posts_head;
    private TextView tv_posts_name;
    private TextView tv_post_time;
    private TextView tv_posts_delete;
    private TextView tv_posts_report;
    private TextView tv_posts_share;
    /**
     * Stays empty when the intent carries no "postsId" extra, and that empty id is then sent as it
     * is to the post and comment queries.
     */
    private String postsId = "";
    private CollectPresenter collectPresenter;
    private ImageView iv_collect;
    private LinearLayout lr_posts_collect;
    private TextView tv_collect;
    private TextView tv_follow;
    private CommentExpandableListView expandableListView;
    private CommentExpandAdapter adapter;
    private PostCommentPresenter postCommentPresenter;
    private int commentNum = 0;
    private BottomSheetDialog commentDialog;
    private BottomSheetDialog replyDialog;
    /**
     * Null until the getPostsById callback arrives, and its data may still be null after that, so
     * click handlers check both before reading the author id.
     */
    private PostsByIdBean posts;
    private ShareDialog shareDialog;
    private FansConcernsPresenter fansConcernsPresenter;
    private PraisePresenter fabulousPresenter;
    /**
     * The post author's id as a string, filled in getPostsById and read by the like, collect and
     * follow requests; it stays null until the post has loaded.
     */
    private String mToUserId;
    /**
     * Copied from postsId in initViewsAndEvents and used as the target id for the like and collect
     * requests.
     */
    private String mTypeId;
    private String title;
    /**
     * Passed through from the launching intent and returned unchanged in every activity result so
     * the caller can find its row.
     */
    private String position;
    /**
     * Starts at the server count from getPostsById and is then changed only by user-triggered like
     * results in demandAgree.
     */
    private int amazingNum;
    /**
     * Set once any user like or unlike succeeds, and never cleared, so liking then unliking still
     * returns a result carrying the unchanged count.
     */
    private boolean mAmazingNumChanged;
    /**
     * First entry of the comma-separated images string; it stays null when the post has no images
     * and is given to the share dialog as its image.
     */
    String imgShareUrl;
    private ImageView iv_open_share;

    /**
     * Mirrors whether ll_open_share is visible, so the toggle in onClick and the report handler
     * stay in step with the panel.
     */
    private boolean isOpen;
    private LinearLayout ll_open_share;

    @Override
    public AddPostPresenter creatPresenter() {

        return new AddPostPresenter(this);
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {

    }

    @Override
    protected int getContentLayoutId() {

        // This runs when the base class asks for the layout id, before findView() assigns any
        // views.
        StatusBarUtil.setTranslucentForImageView(this, 0, scroll_posts);
        return R.layout.activity_post_details;
    }

    @Override
    protected void initViewsAndEvents() {

        findView();
        collectPresenter = new CollectPresenter(this);
        if (getIntent().getStringExtra("postsId") != null) {
            postsId = getIntent().getStringExtra("postsId");
        }
        shareDialog = new ShareDialog(this);
        if (getIntent().getStringExtra("position") != null) {
            position = getIntent().getStringExtra("position");
        }
        fabulousPresenter = new PraisePresenter(this);

        // Asynchronous; the view content is filled later in the getPostsById callback, not here.
        mPresenter.getPostsById(postsId);
        mTypeId = postsId;

        iv_open_share = findViewById(R.id.iv_open_share);
        iv_open_share.setOnClickListener(this);
        ll_open_share = findViewById(R.id.ll_open_share);

        postCommentPresenter = new PostCommentPresenter(this);
        // These exact arguments are reused by saveComment and commentFailure, so after a post or a
        // failure the list reloads the same way it loaded at first.
        postCommentPresenter.queryComment(postsId, 4, 1);
        fansConcernsPresenter = new FansConcernsPresenter(this);
    }


    /**
     * Looks up every view and attaches this activity as click listener; the LikeView and the
     * lr_posts_praise container both end up sending the same like toggle.
     */
    private void findView() {

        iv_finish = findViewById(R.id.iv_finish);
        iv_finish.setOnClickListener(this);
        tv_say_something = findViewById(R.id.tv_say_something);
        tv_say_something.setOnClickListener(this);

        lr_posts_praise = findViewById(R.id.lr_posts_praise);
        lr_posts_praise.setOnClickListener(this);
        lr_posts_collect = findViewById(R.id.lr_posts_collect);
        lr_posts_collect.setOnClickListener(this);
        lr_posts_edit = findViewById(R.id.lr_posts_edit);
        lr_posts_edit.setOnClickListener(this);
        tv_praise = findViewById(R.id.tv_praise);
        iv_praise = findViewById(R.id.iv_praise);
        iv_praise.setOnLikeClickListener(view -> {
            // A user with no user code is sent to login instead of sending the like request;
            // otherwise showL runs here and hideL runs in demandAgree or collectFailure.
            if (MyApplication.getUserCode().isEmpty()) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                showL();
                collectPresenter.demandAgree(mTypeId, 3, mToUserId);
            }
        });

        tv_posts_title = findViewById(R.id.tv_posts_title);
        tv_posts_content = findViewById(R.id.tv_posts_content);
        iv_posts_head = findViewById(R.id.iv_posts_head);
        iv_posts_head.setOnClickListener(this);
        tv_posts_name = findViewById(R.id.tv_posts_name);
        banner_post_details = findViewById(R.id.banner_post_details);
        tv_post_time = findViewById(R.id.tv_post_time);
        tv_posts_delete = findViewById(R.id.tv_posts_delete);
        tv_posts_delete.setOnClickListener(this);
        tv_posts_report = findViewById(R.id.tv_posts_report);
        tv_posts_report.setOnClickListener(this);
        tv_posts_share = findViewById(R.id.tv_posts_share);
        tv_posts_share.setOnClickListener(this);
        iv_collect = findViewById(R.id.iv_collect);
        tv_collect = findViewById(R.id.tv_collect);
        tv_follow = findViewById(R.id.tv_follow);
        tv_follow.setOnClickListener(this);
        expandableListView = findViewById(R.id.detail_page_lv_comment);
        tv_edit = findViewById(R.id.tv_edit);

    }

    /**
     * Each reload from queryComment builds a brand-new adapter over the fresh rows instead of
     * updating the old one. This keeps the adapter and commentsList pointing at the same list,
     * which the reply dialog indexes by group position.
     */
    private void initExpandableListView(final List<CommentDetailBean.RowsBean> rows) {
        // A null indicator hides the default expand arrow, since every group is forced open below
        // anyway.
        expandableListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(this, rows);
        adapter.setOnLikeClickListener(this);
        expandableListView.setAdapter(adapter);
        // 全部展开
        for (int i = 0; i < rows.size(); i++) {
            expandableListView.expandGroup(i);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // The row id is turned into a string. A row whose id is 0 falls back to the
                // commentId field as the id handed to the reply dialog.
                String id1 = "" + rows.get(groupPosition).getId();
                if (id1.equals("0")) {
                    showReplyDialog(groupPosition, commentId);
                } else {
                    showReplyDialog(groupPosition, id1);
                }

                // Returning true consumes the tap, so the list neither collapses nor expands the
                // group.
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //不需要回复
                return false;
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * 弹出对话
     */
    private void showCommentDialog() {
        commentDialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout,null);

        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById( R.id.dialog_comment_bt);
        commentDialog.setContentView(commentView);
        // The sheet's parent view only exists after setContentView, which is why the behavior is
        // looked up afterwards.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) commentView.getParent());
        // measure(0,0) measures with an unspecified spec, so the sheet opens at its full natural
        // height and shows both the input and the send button without dragging.
        commentView.measure(0,0);
        behavior.setPeekHeight( commentView.getMeasuredHeight());

        commentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false still lets the keyboard's default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = commentText.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        showL();
                        // A "0" first argument marks a top-level comment, unlike the reply dialog,
                        // which passes the parent row's id. The result comes back in saveComment
                        // or commentFailure, which reloads the list.
                        postCommentPresenter.saveComment("0",4,postsId,mUserId,content);
                        commentTxt = content;
                    } else {
                        Toast.makeText(PostDetailsActivity.this, "Please add comments first", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog closes after every send action, even when the text was empty and
                    // only the toast was shown.
                    commentDialog.dismiss();
                }
                return false;
            }
        });
        // 设置 按钮的点击事件
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    showL();
                    postCommentPresenter.saveComment("0",4,postsId,mUserId,content);
                    commentTxt = content;
                } else {
                    Toast.makeText(PostDetailsActivity.this, "Please add comments first", Toast.LENGTH_SHORT).show();
                }
                commentDialog.dismiss();
            }
        });
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the colour changes here; the button still submits short text. For example,
                // "ok" (2 characters) keeps the grey colour but is still sent on tap, while "yes"
                // (3 characters) turns orange.
                if (!TextUtils.isEmpty(s) && s.length()>2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                }else{
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commentDialog.show();
    }

    /**
     * 弹出对话
     */
    private void showReplyDialog(final int position,String commentId) {
        replyDialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout,null);

        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById( R.id.dialog_comment_bt);
        // commentsList must already hold this row, which holds because group clicks only come from
        // the adapter built in queryComment with that same list.
        commentText.setHint("回复 " + commentsList.get(position).getCommentNickName() + " 的评论:");
        replyDialog.setContentView(commentView);

        commentText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same send flow as the top-level comment dialog, with the tapped row's id as the
                // parent and the row position stored in replayPosition.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = commentText.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        showL();
                        postCommentPresenter.saveComment(commentsList.get(position).getId()+"",4,postsId,mUserId,content);
                        replayPosition = position;
                        commentTxt = content;
                    } else {
                        Toast.makeText(PostDetailsActivity.this, "Please reply with something", Toast.LENGTH_SHORT).show();
                    }
                    replyDialog.dismiss();
                }
                return false;
            }
        });
        // 设置 按钮的点击事件
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    showL();
                    postCommentPresenter.saveComment(commentsList.get(position).getId()+"",4,postsId,mUserId,content);
                    replayPosition = position;
                    commentTxt = content;
                } else {
                    Toast.makeText(PostDetailsActivity.this, "Please reply with something", Toast.LENGTH_SHORT).show();
                }
                replyDialog.dismiss();
            }
        });

        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) && s.length()>2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                }else{
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        replyDialog.show();
    }

    @Override
    public void addOrUpdatePost(String postsId) {

    }

    @Override
    public void delPost(String delPost) {

        try {
            JSONObject jsonObject = new JSONObject(delPost);
            if (jsonObject.optString("code").equals("200")) {
                Intent data = new Intent();
                data.putExtra("position", position);
                // The caller gets the position so it can drop the deleted row.
                setResult(RESULT_OK, data);
                finish();
            }

        } catch (JSONException e) {
            // A body that is not valid JSON is only logged; the user gets no feedback.
            e.printStackTrace();
        }
    }

    @Override
    public void getFailure(String msg) {

    }

    @Override
    public void getPostsById(PostsByIdBean getPostsById) {
        posts = getPostsById;
        if (getPostsById.getData() == null) {
            return;
        }

        List<String> imagesList = new ArrayList<>();
        imagesList.clear();

        // The video URL goes in first, so the banner starts on the video and the images follow.
        if (getPostsById.getData().getVideo() != null && !(getPostsById.getData().getVideo()).isEmpty()) {

            imagesList.add(getPostsById.getData().getVideo());
        }

        if (getPostsById.getData().getImages() != null) {
            // For example, images "a.jpg,b.jpg" with a video "v.mp4" gives the banner [v.mp4,
            // a.jpg, b.jpg], and a.jpg becomes the share image.
            String[] img = getPostsById.getData().getImages().split(",");
            imgShareUrl = img[0];
            for (int i = 0; i < img.length; i++) {
                imagesList.add(img[i]);
            }
        }
        startBnner(imagesList);
        userId = getPostsById.getData().getUserId() + "";
        mToUserId = getPostsById.getData().getUserId() + "";
        // Viewing your own post hides the follow button; the delete/report swap below uses the
        // same comparison.
        if (userId.equals(MyApplication.getUserCode())) {

            tv_follow.setVisibility(View.GONE);
        }
        amazingNum = getPostsById.getData().getAmazingNum();
        // mUserId holds the post author's id; it is the user argument that both comment dialogs
        // pass to saveComment.
        mUserId = postsUseId = getPostsById.getData().getUserId() + "";
        tv_posts_title.setText(getPostsById.getData().getTitle());
        title = getPostsById.getData().getTitle();
        tv_posts_content.setText(getPostsById.getData().getContent());
        tv_posts_name.setText(getPostsById.getData().getNickName());
        GlideUtils.displayCircleImage(getPostsById.getData().getAvatar(), iv_posts_head);

        if ((getPostsById.getData().getUserId() + "").equals(MyApplication.getUserCode())) {

            tv_posts_delete.setVisibility(View.VISIBLE);
            tv_posts_report.setVisibility(View.GONE);
        } else {

            tv_posts_delete.setVisibility(View.GONE);
            tv_posts_report.setVisibility(View.VISIBLE);

        }
        tv_post_time.setText(CommonUtils.getTimeZone(getPostsById.getData().getCreateTime()));
        // The status checks below depend on mToUserId and mTypeId, so they can only run once the
        // post has loaded. Their results come back through demandGive, demandAgree and
        // followStatus, which set the icons and follow text.
        fansConcernsPresenter.isFans("" + getPostsById.getData().getUserId());
        collectPresenter.checkGive(2, mToUserId, mTypeId, 4);
        collectPresenter.checkAgree(1, mToUserId, mTypeId, 3);
        // 关注状态
        collectPresenter.checkFollow(mToUserId, MyApplication.getUserCode());
    }

    /**
     * With nothing to show the banner is left unstarted. This happens when the post has neither a
     * video nor an images string.
     */
    private void startBnner(List<String> urlList) {

        if (urlList.size()==0) return;
        banner_post_details.setImages(urlList)
                .isAutoPlay(false)
                .setImageLoader(new GlideImageLoader())
                .setVideoLoader(new IjkVideoLoader())
                .start();
    }

    private String postsUseId;

    @Override
    public void getHotPostList(HotPostsBean hotPostsBean, boolean b) {


    }

    @Override
    public void getPostCat(PostsCatBean postCat) {

    }

    @Override
    public void getPostCat2(PostsCatBean2 postCat2) {


    }

    @Override
    public void getPostList(UserPostsBean userPostsBean, boolean b) {

    }

    @Override
    public void initData() {

    }

    private int replayPosition;
    // 收藏
    @Override
    public void demandGive(CollectBean collectBean, boolean b) {
        hideL();
        if (collectBean.getCode() == 200) {
            if (b) {

                ToastUtils.showToast(PostDetailsActivity.this, collectBean.getMsg());
            }
            switch (collectBean.getData()) {

                case 0:
                    iv_collect.setImageResource(R.mipmap.ic_me_follow);
                    break;
                case 1:
                    iv_collect.setImageResource(R.mipmap.ic_sel_follow);
                    break;
            }

        } else {
            if (b) {
                ToastUtils.showToast(PostDetailsActivity.this, collectBean.getMsg());
            }
        }

    }

    // 点赞
    @Override
    public void demandAgree(CollectBean collectBean, boolean b) {
        hideL();
        if (collectBean.getCode() == 200) {
            if (b) {
                ToastUtils.showToast(PostDetailsActivity.this, collectBean.getMsg());
            }
            switch (collectBean.getData()) {
                case 0:
                    iv_praise.setLike(false);
                    // 只有点击才更新数量
                    if (b) {
                        amazingNum--;
                        mAmazingNumChanged = true;
                    }
                    break;
                case 1:
                    if (b) {
                        amazingNum++;
                        mAmazingNumChanged = true;
                    }
                    iv_praise.setLike(true);
                    break;
            }
        } else {
            if (b) {
                ToastUtils.showToast(PostDetailsActivity.this, collectBean.getMsg());
            }
        }

    }

    @Override
    public void isFans(String msg) {

    }

    private String mUserId;
    private String userId;

    @Override
    public void setFollow(String setFollow) {

    }

    @Override
    public void followStatus(int data, String msg, boolean b) {
        // Like the other collect callbacks, this always calls hideL, pairing with the showL call
        // made before a follow toggle.
        hideL();

        if (b) {
            ToastUtils.showToast(PostDetailsActivity.this, msg);
        }

        // data 0 shows the follow label and 1 the following label; any other value keeps the
        // current text.
        switch (data) {
            case 0:
                tv_follow.setText(getString(R.string.follow));
                break;
            case 1:
                tv_follow.setText(getString(R.string.following));
                break;
        }

    }

    @Override
    public void getMyFans(FansBean fansBean, boolean b) {

    }

    @Override
    public void getMyFollow(FollowBean followBean, boolean b) {

    }

    @Override
    public void collectFailure(String msg) {
        hideL();
    }

    private String commentTxt;
    private String commentId;
    private List<CommentDetailBean.RowsBean> commentsList;
    private TextView tv_edit;
    private LinearLayout lr_posts_edit;

    @Override
    public void saveComment(String msg) {
        hideL();
        ToastUtils.showToast(PostDetailsActivity.this, JsonParseUtils.getString(msg, "msg"));
        postCommentPresenter.queryComment(postsId, 4, 1);
    }

    @Override
    public void queryComment(CommentDetailBean commentDetailBean) {
        // A response without rows keeps the previous list and count on screen.
        if (commentDetailBean.getRows() == null) return;
        // commentsList and the adapter get the same rows, which keeps reply-dialog lookups by
        // group position in step with what is displayed.
        commentsList = commentDetailBean.getRows();
        initExpandableListView(commentDetailBean.getRows());
        // The total from the response is shown, not the number of rows, so it can be larger than
        // what one page lists.
        tv_edit.setText(commentDetailBean.getTotal() + "");// 评论数量
    }

    @Override
    public void commentFailure() {
        hideL();
        postCommentPresenter.queryComment(postsId, 4, 1);
    }

    @Override
    public void fabulousSuccess( String msg ,boolean flag) {

    }

    @Override
    public void postFailure(String msg) {

    }

    @Override
    public void setCommentLike(int groupPosition, String CommentId, String id) {// 点赞
        showL();
        postCommentPresenter.praiseComment(4,id,CommentId);
    }

    @Override
    public void setOnReplyLike(int groupPosition, int replyPosition, String id, String CommentId) {
        showL();
        postCommentPresenter.praiseComment(4,id,CommentId);
    }

    // 点赞数更新了按返回时告知列表页更新
    private void setResultIfNeeded() {
        if (mAmazingNumChanged) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("amazingNum", amazingNum);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResultIfNeeded();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button takes the same result path as the back key before finishing.
            setResultIfNeeded();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_finish:

                // The result is set before either finish call. When isExistMainActivity reports
                // false, MainHomeActivity is started first so closing this screen lands on the
                // home screen.
                setResultIfNeeded();
                if (isExistMainActivity()) {
                    finish();
                } else {
                    startActivity(new Intent(PostDetailsActivity.this, MainHomeActivity.class));
                    finish();
                }
                break;
            case R.id.tv_say_something:

                ConfigUmeng.clickUmeng(154, PostDetailsActivity.this);
                // TextUtils.isEmpty also counts a null user code as logged out, unlike the
                // isEmpty() calls in the other cases.
                if (TextUtils.isEmpty(MyApplication.getUserCode())) {
                    startActivity(new Intent(PostDetailsActivity.this, LoginActivity.class));
                } else {
                    showCommentDialog();
                }

                break;
            case R.id.lr_posts_praise:

                ConfigUmeng.clickUmeng(155, PostDetailsActivity.this);
                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(PostDetailsActivity.this, LoginActivity.class));
                } else {
                    showL();

                    // Same request the LikeView listener sends; the outcome is handled in
                    // demandAgree.
                    collectPresenter.demandAgree(mTypeId, 3, mToUserId);
                }

                break;
            case R.id.iv_posts_head:

                // The author's page needs the loaded post, so a tap before getPostsById has
                // delivered data does nothing.
                if (posts == null || posts.getData() == null) break;
                intent = new Intent(PostDetailsActivity.this, PersonalHomePageActivity.class);
                intent.putExtra("userId", posts.getData().getUserId() + "");
                startActivity(intent);
                break;
            case R.id.tv_follow:

                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(PostDetailsActivity.this, LoginActivity.class));

                } else {
                    showL();
                    // The new state comes back through followStatus, which updates the button text
                    // and calls hideL.
                    collectPresenter.toggleFollow(mToUserId, MyApplication.getUserCode());
                }
                break;
            case R.id.tv_posts_delete:

                ConfigUmeng.clickUmeng(159, PostDetailsActivity.this);

                // The request is sent right after the tap, with no confirmation step. On success
                // delPost returns the position to the caller and closes the screen.
                mPresenter.delPost(postsId);
                break;
            case R.id.tv_posts_report:

                ConfigUmeng.clickUmeng(157, PostDetailsActivity.this);

                if (posts != null && posts.getData() != null) {
                    intent = new Intent(PostDetailsActivity.this, ReportActivity.class);
                    intent.putExtra("userId", posts.getData().getUserId() + "");
                    startActivity(intent);
                }

                // The share panel is closed whether or not a report screen was opened, and isOpen
                // is reset to match.
                ll_open_share.setVisibility(View.GONE);
                isOpen = false;

                break;

            case R.id.tv_posts_share:

                ConfigUmeng.clickUmeng(156, PostDetailsActivity.this);


                if (MyApplication.getUserCode().isEmpty()) {
                    startActivity(new Intent(PostDetailsActivity.this, LoginActivity.class));

                } else {
                    // The link path is built from the post id and the current user code: postsId
                    // "12" with user code "u7" gives "postdetail?id=12&userId=u7". title and
                    // imgShareUrl are still null if the post has not loaded.
                    shareDialog.setContent(4, title, "postdetail?id=" + postsId + "&userId=" + MyApplication.getUserCode(), imgShareUrl);
                    shareDialog.show();
                }
                break;
            case R.id.lr_posts_collect:

                ConfigUmeng.clickUmeng(158, PostDetailsActivity.this);

                showL();

                // The collect toggle for this post; the result comes back in demandGive, which
                // swaps the collect icon.
                collectPresenter.demandGive(mTypeId, 4, mToUserId);

                break;
            case R.id.iv_open_share:

                // Flips the panel based on isOpen instead of reading the view's visibility, so any
                // code that hides the panel must also reset isOpen.
                if(isOpen){
                    ll_open_share.setVisibility(View.GONE);
                    isOpen = false;
                }else {
                    ll_open_share.setVisibility(View.VISIBLE);
                    isOpen = true;
                }

                break;

        }
    }
}
