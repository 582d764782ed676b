/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each page is added to the container
 * when it is instantiated and removed when it is destroyed, and the view itself is returned as the
 * key, so isViewFromObject is a plain identity check.
 */
package dalvetro.airbbag.lxm.welcome;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public GuideViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();//页卡数
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));// 添加页卡
        return mViewList.get(position);// 返回页卡
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));// 删除页卡
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
