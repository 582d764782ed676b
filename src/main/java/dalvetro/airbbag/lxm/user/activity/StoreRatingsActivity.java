/*
 * Shows a store's star level and a paged list of its ratings, filterable by star count. The star
 * level arrives as an intent extra and is drawn once, while the five fixed star rows and the "all"
 * label act as filter buttons that set score and reload page one through
 * RatingsPresenter.getRatings(score, true). Scrolling to the end asks for the next page with the
 * same score and refresh=false. The presenter answers through getRatingSuccess or getFailure,
 * which update ratingList, the list the adapter was built over, and the adapter's load-more state.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.diyview.YStarView;
import dalvetro.airbbag.lxm.user.adapter.StoreRatingAdapter;
import dalvetro.airbbag.lxm.user.bean.RatingBean;
import dalvetro.airbbag.lxm.user.listener.RatingsListener;
import dalvetro.airbbag.lxm.user.presenter.RatingsPresenter;
import dalvetro.airbbag.lxm.utils.EmptyUtils;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Store ratings page
 */
public class StoreRatingsActivity extends BaseActivity<RatingsPresenter> implements RatingsListener , View.OnClickListener {

    private StoreRatingAdapter ratingAdapter;
    private RecyclerView recycler_rating;
    /**
     * Backing list handed to StoreRatingAdapter; it is only changed in getRatingSuccess, right
     * before the adapter is notified, so list and adapter stay in step.
     */
    private List<RatingBean.Data.DataList> ratingList=new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Filter sent with every request: 0 initially and when the "all" label is tapped, otherwise 1
     * to 5 from the tapped star row; next-page requests reuse it so they continue the same filter.
     */
    private int score;

    private YStarView ystar_one, ystar_two, ystar_three, ystar_four, ystar_five,star_level;
    private TextView tv_rating_all,tv_star_level;
    private RelativeLayout rl_five_rating, rl_four_rating,rl_three_rating,rl_two_rating,rl_one_rating;

    @Override
    public RatingsPresenter creatPresenter() {
        return new RatingsPresenter(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_store_ratings;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
       // Falls back to 0 when the extra is missing, so the label then reads 0.
       int star_level= getIntent().getIntExtra("startLevel",0);
       // Must run before the views below are touched, since every view field stays null until it
       // has been looked up here.
       findView();
        tv_star_level.setText(star_level+"");
       this.star_level.setStarCount(5);
       this.star_level.setRating(star_level);
       this.star_level.setStar(R.drawable.ic_sel_star,R.mipmap.ic_empty_star);

        // Each filter row shows as many stars as the score it selects, e.g. the four-star row gets
        // a count and rating of 4.
        ystar_one.setStarCount(1);
        ystar_one.setRating(1);

        ystar_two.setStarCount(2);
        ystar_two.setRating(2);
        ystar_three.setStarCount(3);
        ystar_three.setRating(3);
        ystar_four.setStarCount(4);
        ystar_four.setRating(4);
        ystar_five.setStarCount(5);
        ystar_five.setRating(5);



        ratingAdapter=new StoreRatingAdapter(ratingList);
        layoutManager=new LinearLayoutManager(StoreRatingsActivity.this);
        recycler_rating.setLayoutManager(layoutManager);
        recycler_rating.setAdapter(ratingAdapter);
        // Start with the unfiltered list; showL here is paired with hideL in both presenter
        // callbacks.
        score=0;
        showL();
        mPresenter.getRatings(score,true);

        // score is read when the request fires, not when the listener is made, so after a filter
        // tap further pages follow the new filter.
        ratingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.getRatings(score,false);
            }
        },recycler_rating);



    }

    public void findView(){
        ystar_one =  findViewById(R.id.ystar_one);
        ystar_two = findViewById(R.id.ystar_two);
        ystar_three =  findViewById(R.id.ystar_three);
        ystar_four =  findViewById(R.id.ystar_four);
        ystar_five =  findViewById(R.id.ystar_five);
        recycler_rating=findViewById(R.id.recycler_rating);

        tv_rating_all=findViewById(R.id.tv_rating_all);

        tv_rating_all.setOnClickListener(this);
        rl_five_rating=findViewById(R.id.rl_five_rating);
        rl_five_rating.setOnClickListener(this);
        rl_four_rating=findViewById(R.id.rl_four_rating);
        rl_four_rating.setOnClickListener(this);
        rl_three_rating=findViewById(R.id.rl_three_rating);
        rl_three_rating.setOnClickListener(this);
        rl_two_rating=findViewById(R.id.rl_two_rating);
        rl_two_rating.setOnClickListener(this);
        rl_one_rating=findViewById(R.id.rl_one_rating);
        rl_one_rating.setOnClickListener(this);


        tv_star_level = findViewById(R.id.tv_star_level);
        star_level = findViewById(R.id.star_level);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.store_ratings));

        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener(){
            @Override
            public void onClick() {
                StoreRatingsActivity.this.finish();
            }
        });
    }

    @Override
    public void getRatingSuccess(RatingBean ratingBean, boolean refresh) {
        hideL();
        // Without data only the loader is hidden; list, total and load-more state are left as they
        // were.
        if (ratingBean.getData()==null)return;
        tv_rating_all.setText(getString(R.string.all)+"("+ratingBean.getData().getTotal()+")");
        EmptyUtils.setAdapterEmptyView(ratingAdapter,getString(R.string.there_is_no_match_found),R.mipmap.ic_no_content);
        // On a first page, fewer than 20 items means there is nothing more to load, e.g. 12
        // results disables load more while 20 lets the user scroll for another page; on a later
        // page only an empty result ends loading.
        if(refresh){

            if (ratingBean.getData().getDataList().size()<20){
                ratingAdapter.disableLoadMoreIfNotFullPage();
            }else {
                ratingAdapter.loadMoreComplete();
            }
        }else {
            if(ratingBean.getData()==null||ratingBean.getData().getDataList().size()==0){
                ratingAdapter.loadMoreEnd();
            }else {
                ratingAdapter.loadMoreComplete();
            }
        }

        // A refresh replaces the list and jumps back to the top; a later page is appended and only
        // the new rows are announced, e.g. 20 held plus 15 received inserts 15 rows from position
        // 20.
        if (refresh) {
            ratingList.clear();
            ratingList.addAll(ratingBean.getData().getDataList());
            recycler_rating.scrollToPosition(0);
            ratingAdapter.notifyDataSetChanged();
        } else {
            int size = ratingList.size();
            ratingList.addAll(ratingBean.getData().getDataList());
            ratingAdapter.notifyItemRangeInserted(size, ratingList.size() - size);
        }
    }



    @Override
    public void getFailure(String message) {
        hideL();
        // Only a pending next-page request is marked failed; a failed first load just hides the
        // loader.
        if (ratingAdapter.isLoading()) {
            ratingAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the six views registered in findView maps to one score; any tap reloads from
        // page one with refresh=true, which replaces the current list on success.
        switch (v.getId()){
            case R.id.tv_rating_all:
                score=0;
                break;
            case R.id.rl_five_rating:
                score=5;
                break;
            case R.id.rl_four_rating:
                score=4;
                break;
            case R.id.rl_three_rating:
                score=3;
                break;
            case R.id.rl_two_rating:
                score=2;
                break;
            case R.id.rl_one_rating:
                score=1;
                break;
        }
        showL();
        mPresenter.getRatings(score,true);
    }
}
