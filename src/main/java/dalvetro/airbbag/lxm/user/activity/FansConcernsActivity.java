/*
 * Hosts two switchable lists, followed users and fans, inside one frame, and picks the first one
 * from the integer "type" extra. initViewsAndEvents fills the two tab titles and builds the tab
 * bar and text buttons in findView. It then shows the fragment that matches the extra. Later tab
 * selections and text-button clicks all go to setChoiceItem, which shares the cached fragment
 * fields with hideFragments: each call hides every fragment created so far, then adds or shows the
 * chosen one in a single transaction. The title array must be filled before findView runs, because
 * each tab entity reads it by index.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.user.fragment.FansFragment;
import dalvetro.airbbag.lxm.user.fragment.FollowFragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class FansConcernsActivity extends BaseActivity  implements  View.OnClickListener {

     private TextView tv_concerns;
     private TextView tv_fans;

     /**
      * Tab titles indexed by tab position: 0 is the follow label and 1 the fans label. They are
      * filled in initViewsAndEvents and read lazily by the tab entities.
      */
     private String[] followOrFans=new String[2];
     private CommonTabLayout tab_fans_concerns;
     /**
      * Holds one entity per title in followOrFans and is handed to the tab layout in findView.
      */
     ArrayList<CustomTabEntity> tabList = new ArrayList<>();

  /**
   * Both fragments stay null until first shown or recovered by tag in setChoiceItem.
   */
  private FollowFragment concernsFragment;//关注
    private FansFragment fansFragment;//粉丝
    private FragmentManager fManager;

    private int type;
    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fans_concerns;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        followOrFans[0] = getString(R.string.follow);  // 关注
        followOrFans[1] = getString(R.string.fans);  // 粉丝
        findView();

        // fManager must be set before the switch below, because its cases call setChoiceItem
        // immediately.
        fManager = getSupportFragmentManager();

        // A missing extra defaults to 0, which matches neither case, so no fragment is shown and
        // no title is set until the user picks a tab or button.
        type = getIntent().getIntExtra("type",0);
        // The index mapping is crossed: type 1 selects tab 0 and passes 1 (follow) to
        // setChoiceItem, while type 2 selects tab 1 and passes 0 (fans).
        switch (type){
            case 1:
                tab_fans_concerns.setCurrentTab(0);
                setChoiceItem(1);
                setTitle(getString(R.string.follow));
                break;
            case 2:
                tab_fans_concerns.setCurrentTab(1);
                setChoiceItem(0);
                setTitle(getString(R.string.fans));
                break;
        }

        tab_fans_concerns.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab position and setChoiceItem code run in opposite order: position 0 (follow
                // title) maps to code 1, and position 1 (fans title) maps to code 0.
                if (position == 0){
                    setChoiceItem(1);
                }else {
                    setChoiceItem(0);
                }
            }

            @Override
            public void onTabReselect(int position) {}
        });

    }

    @Override
    protected void initBar() {
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    public void findView(){
        tv_concerns = findViewById(R.id.tv_concerns);
        tv_concerns.setOnClickListener(this);

        tv_fans = findViewById(R.id.tv_fans);
        tv_fans.setOnClickListener(this);

        tab_fans_concerns =findViewById(R.id.tab_fans_concerns);

        for (int i = 0; i < followOrFans.length; i++) {
                // Copy of the loop index captured by the anonymous entity. Each entity returns its
                // title from followOrFans whenever asked, so the array must already hold both
                // strings.
                final int finalI = i;
            tabList.add(new CustomTabEntity() {
                    @Override
                    public String getTabTitle() {
                        return  followOrFans[finalI];
                    }
                    @Override
                    public int getTabSelectedIcon() {
                        return 0;
                    }
                    @Override
                    public int getTabUnselectedIcon() {
                        return 0;
                    }
                });
        }

        tab_fans_concerns.setTabData(tabList);

    }

    /**
     * The text buttons swap a dark-on-white and a white-on-dark color pair so the tapped one looks
     * selected, then switch fragments. They do not change the tab bar's current tab.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_concerns:
                tv_fans.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_fans.setTextColor(Color.parseColor("#3E5066"));
                tv_concerns.setBackgroundColor(Color.parseColor("#3E5066"));
                tv_concerns.setTextColor(Color.parseColor("#FFFFFF"));
                setChoiceItem(1);
                break;
            case R.id.tv_fans:
                tv_fans.setBackgroundColor(Color.parseColor("#3E5066"));
                tv_fans.setTextColor(Color.parseColor("#FFFFFF"));
                tv_concerns.setBackgroundColor(Color.parseColor("#FFFFFF"));
                tv_concerns.setTextColor(Color.parseColor("#3E5066"));
                setChoiceItem(0);
                break;
        }
    }


    /**
     * Code 0 shows the fans fragment and code 1 the follow fragment; any other value only hides
     * both. The tag lookups recover fragments the manager already holds under "fans" or "follow",
     * so existing instances are reused instead of added twice.
     */
    private void setChoiceItem(int type)
    {
        FragmentTransaction mTransaction = fManager.beginTransaction();
        if (fansFragment == null) {
            fansFragment = (FansFragment) fManager.findFragmentByTag("fans");
        }
        if (concernsFragment == null) {
            concernsFragment = (FollowFragment) fManager.findFragmentByTag("follow");
        }
        //先将所有的fragment隐藏起来
        hideFragments(mTransaction);
        switch (type)
        {
            case 0:
                if (fansFragment == null)
                {
                    fansFragment = new FansFragment();
                    // The first display creates the fragment and adds it under its tag, which the
                    // later lookups rely on.
                    mTransaction.add(R.id.frame_fans_concerns,fansFragment, "fans");
                } else //如果不为空，显示出来即可
                {
                    mTransaction.show(fansFragment);
                }
                break;

            case 1:
                if (concernsFragment == null)
                {
                    concernsFragment = new FollowFragment();
                   mTransaction.add(R.id.frame_fans_concerns,concernsFragment, "follow");
                } else
                    mTransaction.show(concernsFragment);
                break;
        }
        // All the hides plus the add or show go out in one commit, so only the chosen fragment
        // remains visible.
        mTransaction.commit();
    }

    /**
     * Hides whichever cached fragments exist; null ones were never added, so they are skipped.
     */
    private void hideFragments(FragmentTransaction mTransaction)
    {
        if (fansFragment!= null) {
            mTransaction.hide(fansFragment);
        }
        if (concernsFragment!= null) {
           mTransaction.hide(concernsFragment);
        }

    }
}
