/*
 * Adapts a list of comment rows, each with an optional list of replies, to a two-level expandable
 * list. Each comment is a group and each of its replies is a child. Row views are inflated once
 * and then recycled, with a holder object kept in the view's tag. The group and child binders fill
 * in avatar, name, time, text, like count and like-state color, and wire the like area to an
 * optional listener. That listener gets positions and ids so the caller can handle the like and
 * refresh the list. The listener can be set at any time, and clicks before that are ignored.
 */
package dalvetro.airbbag.lxm.post.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.page.CommonUtils;
import dalvetro.airbbag.lxm.post.bean.CommentDetailBean;
import dalvetro.airbbag.lxm.post.bean.ReplyDetailBean;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class CommentExpandAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * The caller's list is kept by reference, not copied, so every count and bind reads it live.
     */
    private List<CommentDetailBean.RowsBean> commentBeanList;

    /**
     * Must be called for like clicks to reach the caller; passing null turns them off again.
     */
    public void setOnLikeClickListener(SetOnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    private SetOnLikeClickListener onLikeClickListener;


    public CommentExpandAdapter(Context context, List<CommentDetailBean.RowsBean> commentBeanList) {
        this.context = context;
        this.commentBeanList = commentBeanList;
    }


    @Override
    public int getGroupCount() {
        // One group per comment row, so an empty list shows nothing.
        return commentBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A comment whose reply list is null counts as having no children, so no child views are
        // asked for under it.
        if (commentBeanList.get(groupPosition).getReplyList() == null) {
            return 0;
        }
        return commentBeanList.get(groupPosition).getReplyList().size() > 0 ? commentBeanList.get(groupPosition).getReplyList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only reached for child positions below getChildrenCount, so the reply list is non-null
        // here.
        return commentBeanList.get(groupPosition).getReplyList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come straight from positions, so an id names a slot in the list rather than a
        // particular comment.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child ids into one long, so children of different
        // groups don't clash.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // Inflates only when the list has no recycled view to hand over; the holder goes into the
        // tag so later binds skip the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_item_layout, parent, false);
            groupHolder = new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        //评论人头像
        GlideUtils.displayCircleImage(commentBeanList.get(groupPosition).getCommentUserLogo(),groupHolder.logo);
        //绑定评论人昵称
        groupHolder.tv_name.setText(commentBeanList.get(groupPosition).getCommentNickName());
        // The raw createTime is formatted for display by CommonUtils.getTimeZone.
        groupHolder.tv_time.setText(CommonUtils.getTimeZone(commentBeanList.get(groupPosition).getCreateTime()));
        groupHolder.tv_content.setText(commentBeanList.get(groupPosition).getContent());
        // The count is turned into a String because TextView.setText(int) would treat the number
        // as a string resource id.
        groupHolder.tv_comment_num.setText(commentBeanList.get(groupPosition).getAmazingNum() + "");
        // Any non-zero getAmazed value counts as liked and tints the heart with the first color,
        // otherwise with the second; both branches set a tint so a recycled view never keeps the
        // old one.
        if(commentBeanList.get(groupPosition).getAmazed()!=0){
            groupHolder.iv_like.setColorFilter(Color.parseColor("#CD0000"));
        }else{
            groupHolder.iv_like.setColorFilter(Color.parseColor("#999999"));
        }
        // A fresh listener is set on every bind, so a recycled row reports the position it now
        // shows rather than the one it was built for.
        groupHolder.lr_comment_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeClickListener != null) {
                    // Ids are sent as Strings by concatenating with "", with commentId before
                    // userId.
                    onLikeClickListener.setCommentLike(groupPosition, commentBeanList.get(groupPosition).getId() + "", commentBeanList.get(groupPosition).getUserId() + "");
                }
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            // Child rows use their own layout and holder, separate from the group's.
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout, parent, false);
            childHolder = new ChildHolder(convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        GlideUtils.displayCircleImage((commentBeanList.get(groupPosition).getReplyList().get(childPosition)).getCommentUserLogo(),childHolder.iv_reply_logo);
        String commentNickName = (commentBeanList.get(groupPosition).getReplyList().get(childPosition)).getCommentNickName();
        // A null or empty nickname shows a fixed placeholder label instead, so a recycled row
        // never keeps the previous reply's name.
        if (!TextUtils.isEmpty(commentNickName)) {
            childHolder.tv_name.setText(commentNickName + "");
        }else{
            childHolder.tv_name.setText("无名:");

        }
        childHolder.tv_comment_nums.setText(commentBeanList.get(groupPosition).getReplyList().get(childPosition).getAmazingNum() + "");

        childHolder.comment_item_time.setText( CommonUtils.getTimeZone(commentBeanList.get(groupPosition).getReplyList().get(childPosition).getCreateTime()));
        childHolder.tv_content.setText(commentBeanList.get(groupPosition).getReplyList().get(childPosition).getContent());

        // Same like-state rule as the group row: non-zero getAmazed picks the first tint.
        if(commentBeanList.get(groupPosition).getReplyList().get(childPosition).getAmazed()!=0){
             childHolder.iv_reply_like.setColorFilter(Color.parseColor("#CD0000"));
        }else{
             childHolder.iv_reply_like.setColorFilter(Color.parseColor("#999999"));

        }

        childHolder.lr_replay_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLikeClickListener != null) {
                    // Unlike setCommentLike, this callback takes userId before the reply's id, so
                    // callers must match that order.
                    onLikeClickListener.setOnReplyLike(groupPosition, childPosition, commentBeanList.get(groupPosition).getReplyList().get(childPosition).getUserId() + "",
                            commentBeanList.get(groupPosition).getReplyList().get(childPosition).getId() + "");
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Caches the comment row's views, looked up once from comment_item_layout.
     */
    private class GroupHolder {
        private ImageView logo;
        private TextView tv_content, tv_name, tv_time;
        private ImageView iv_like;
        private TextView tv_comment_num;
        private LinearLayout lr_comment_like;


        public GroupHolder(View view) {

            logo = (ImageView) view.findViewById(R.id.comment_item_logo);
            tv_content = (TextView) view.findViewById(R.id.comment_item_content);
            tv_name = (TextView) view.findViewById(R.id.comment_item_userName);
            tv_time = (TextView) view.findViewById(R.id.comment_item_time);
            iv_like = (ImageView) view.findViewById(R.id.comment_item_like);
            tv_comment_num = (TextView) view.findViewById(R.id.tv_comment_num);
            lr_comment_like = (LinearLayout) view.findViewById(R.id.lr_comment_like);

        }
    }


    /**
     * Caches the reply row's views; comment_item_time is looked up inside
     * comment_reply_item_layout, not the group layout.
     */
    private class ChildHolder {
        private TextView tv_name, tv_content, comment_item_time;
        private ImageView iv_reply_logo;
        private TextView tv_comment_nums;
        private LinearLayout lr_replay_like;
        private ImageView iv_reply_like;

        public ChildHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.reply_item_user);
            tv_content = (TextView) view.findViewById(R.id.reply_item_content);
            comment_item_time = (TextView) view.findViewById(R.id.comment_item_time);
            iv_reply_logo = (ImageView) view.findViewById(R.id.iv_reply_logo);
            tv_comment_nums = (TextView) view.findViewById(R.id.tv_comment_nums);
            lr_replay_like = (LinearLayout) view.findViewById(R.id.lr_replay_like);
            iv_reply_like = (ImageView) view.findViewById(R.id.iv_reply_like);
        }

    }

    /**
     * The callbacks carry list positions so the implementer can update the matching bean and
     * redraw that row.
     */
    public interface SetOnLikeClickListener {
        //父评论
        void setCommentLike(int groupPosition, String commentId, String userId);
        //子评论
        void setOnReplyLike(int groupPosition, int childPosition, String userId, String commentId);
    }
}
