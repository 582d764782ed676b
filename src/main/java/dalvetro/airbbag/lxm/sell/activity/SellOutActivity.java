/*
 * Shows a two-tab seller screen in which clicking either tab label recolors both labels and swaps
 * which fragment is visible in frame_seller_out. Fragments are created lazily on first selection
 * and added under the tags "posted" and "sold". After that they are only hidden or shown, so each
 * keeps its state while the other is on screen. The screen opens on the sold tab, and the posted
 * fragment receives the launching intent's extras as its arguments.
 */
package dalvetro.airbbag.lxm.sell.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.sell.fragment.PostedFragment;
import dalvetro.airbbag.lxm.sell.fragment.SoldFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 已卖出页面，切换显示已发布和已卖出两个Fragment
 */

public class SellOutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    private PostedFragment postedFragment;
    private SoldFragment soldFragment;
    /**
     * Shared by setChoiceItem and hideFragments; it is set before the first tab is chosen.
     */
    private FragmentManager fManager;
    private TextView tv_seller_posted;
    private TextView tv_seller_sold;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sell_out;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Must be assigned before setChoiceItem runs below, which uses it at once.
        fManager = getSupportFragmentManager();
        tv_seller_posted = (TextView) findViewById(R.id.tv_seller_posted);
        tv_seller_posted.setOnClickListener(this);
        tv_seller_sold = (TextView) findViewById(R.id.tv_seller_sold);
        tv_seller_sold.setOnClickListener(this);
        // Opens on the sold tab; the labels keep the colors the layout gives them, since no click
        // has recolored them yet.
        setChoiceItem(1);
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.my_sold));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_seller_posted:
                // The chosen tab gets the dark background with white text and the other tab the
                // reverse; the sold case mirrors this.
                tv_seller_posted.setBackgroundColor(Color.parseColor("#3E5066"));
                tv_seller_posted.setTextColor(Color.parseColor("#FFFFFF"));

                tv_seller_sold.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_seller_sold.setTextColor(Color.parseColor("#3E5066"));

                setChoiceItem(0);
                break;
            case R.id.tv_seller_sold:
                tv_seller_posted.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_seller_posted.setTextColor(Color.parseColor("#3E5066"));

                tv_seller_sold.setBackgroundColor(Color.parseColor("#3E5066"));
                tv_seller_sold.setTextColor(Color.parseColor("#FFFFFF"));

                setChoiceItem(1);
                break;
            default:
                break;
        }
    }

    private void setChoiceItem(int index) {
        FragmentTransaction transaction = fManager.beginTransaction();
        // If the fields are empty but the manager already holds fragments under these tags, for
        // example after the activity is recreated, those are reused instead of adding duplicates.
        if (postedFragment == null) {
            postedFragment = (PostedFragment) fManager.findFragmentByTag("posted");
        }
        if (soldFragment == null) {
            soldFragment = (SoldFragment) fManager.findFragmentByTag("sold");
        }
        // Everything is hidden first so only the selected fragment ends up visible; an index other
        // than 0 or 1 leaves both hidden.
        hideFragments(transaction);

        switch (index) {
            case 0:
                if (postedFragment == null) {
                    postedFragment = new PostedFragment();
                    // The store's country of sale, as the me tab hands it on.
                    postedFragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
                    // The tag is what lets the lookup above find this fragment again.
                    transaction.add(R.id.frame_seller_out, postedFragment, "posted");
                } else {
                    transaction.show(postedFragment);
                }
                break;
            case 1:
                if (soldFragment == null) {
                    soldFragment = new SoldFragment();
                    transaction.add(R.id.frame_seller_out, soldFragment, "sold");
                } else {
                    transaction.show(soldFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        // Null checks are needed because a fragment does not exist until its tab is first
        // selected.
        if (postedFragment != null) {
            transaction.hide(postedFragment);
        }
        if (soldFragment != null) {
            transaction.hide(soldFragment);
        }
    }

}
