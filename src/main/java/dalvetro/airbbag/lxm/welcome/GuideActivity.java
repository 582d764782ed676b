/*
 * Shows a four-page swipeable introduction with four indicator images that track the current page
 * and a start button that appears only on the last page. initViewsAndEvents finds the pager,
 * indicators and button and attaches the page-change listener. initData inflates the four page
 * layouts and hands them to GuideViewPagerAdapter, so it relies on the pager field already being
 * set. Tapping the start button opens MainHomeActivity and finishes this screen.
 */
package dalvetro.airbbag.lxm.welcome;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.main.MainHomeActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager view_page_guide;
    private ImageView iv_guide_one;
    private ImageView iv_guide_two;
    private ImageView iv_guide_three;
    private ImageView iv_guide_four;
    private TextView tv_start_using;
    /**
     * Holds the inflated pages in display order; the adapter keeps this same list, so index i here
     * is pager position i.
     */
    private List<View> mViewList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isShowBar() {
        return false;
    }

    @Override
    protected void initBar() {

    }

    @Override
    protected boolean isShowTit() {
        return false;
    }

    @Override
    public void initData() {
        // 初始化导航页数据
        // 初始化页面
        mViewList = new ArrayList<>();
        getLayoutInflater();
        LayoutInflater mLi = LayoutInflater.from(this);

        // Inflating with a null parent means no container's layout params are applied here; the
        // adapter adds each view to the pager when it is instantiated.
        View one_view = mLi.inflate(R.layout.view_guide_one, null);
        View two_view = mLi.inflate(R.layout.view_guide_two, null);
        View three_view = mLi.inflate(R.layout.view_guide_three, null);
        View four_view = mLi.inflate(R.layout.view_guide_four, null);

        // 每个页面的view数据
        mViewList.add(one_view);
        mViewList.add(two_view);
        mViewList.add(three_view);
        mViewList.add(four_view);
        // view_page_guide is assigned in initViewsAndEvents, so that method must already have run
        // when this line is reached.
        view_page_guide.setAdapter(new GuideViewPagerAdapter(mViewList));
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setTranslucentForImageView(this, 0, view_page_guide);
        view_page_guide = findViewById(R.id.view_page_guide);
        iv_guide_one = findViewById(R.id.iv_guide_one);
        iv_guide_two = findViewById(R.id.iv_guide_two);
        iv_guide_three = findViewById(R.id.iv_guide_three);
        iv_guide_four = findViewById(R.id.iv_guide_four);
        tv_start_using = findViewById(R.id.tv_start_using);
        // The activity itself is the listener, so taps arrive in onClick below.
        tv_start_using.setOnClickListener(this);

        view_page_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each case gives exactly one indicator the selected shape and the other three the
                // unselected shape; for example, swiping to position 2 selects iv_guide_three.
                // Only position 3, the last of the four pages, shows the start button, and any
                // position outside 0 to 3 changes nothing.
                switch (position) {
                    case 0:
                        iv_guide_one.setBackgroundResource(R.drawable.shape_guide_sel);
                        iv_guide_two.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_three.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_four.setBackgroundResource(R.drawable.shape_guide_unsel);
                        // The button is hidden again whenever the user swipes back off the last
                        // page.
                        tv_start_using.setVisibility(View.GONE);
                        break;
                    case 1:
                        iv_guide_two.setBackgroundResource(R.drawable.shape_guide_sel);
                        iv_guide_one.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_three.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_four.setBackgroundResource(R.drawable.shape_guide_unsel);
                        tv_start_using.setVisibility(View.GONE);
                        break;
                    case 2:
                        iv_guide_three.setBackgroundResource(R.drawable.shape_guide_sel);
                        iv_guide_two.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_one.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_four.setBackgroundResource(R.drawable.shape_guide_unsel);
                        tv_start_using.setVisibility(View.GONE);
                        break;
                    case 3:
                        iv_guide_four.setBackgroundResource(R.drawable.shape_guide_sel);
                        iv_guide_two.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_three.setBackgroundResource(R.drawable.shape_guide_unsel);
                        iv_guide_one.setBackgroundResource(R.drawable.shape_guide_unsel);
                        tv_start_using.setVisibility(View.VISIBLE);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        //点击事件处理
        switch (v.getId()) {
            case R.id.tv_start_using:
                startActivity(new Intent(GuideActivity.this, MainHomeActivity.class));
                // Finishing removes the guide from the back stack, so pressing back in the main
                // screen does not return here.
                finish();
                break;
        }
    }

    @Override
    public BasePresenter creatPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
