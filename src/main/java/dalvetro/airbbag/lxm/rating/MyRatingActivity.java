/*
 * Shows the user's level screen from values passed in the launching Intent: the class level, a
 * percent drawn on the progress view, the points still needed and an avatar URL, while the
 * displayed name comes from the stored user data. initViewsAndEvents calls initBar first and then
 * binds every view. Tapping the current-level text records a click and opens UpgradeActivity,
 * where the ways to earn points are listed.
 */
package dalvetro.airbbag.lxm.rating;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.user.SpUserUtils;
import dalvetro.airbbag.lxm.utils.ConfigUmeng;
import dalvetro.airbbag.lxm.utils.GlideUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MyRatingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_current_level;
    private TextView tv_class_lv;
    private ExperienceProgress pro_vip;
    private TextView tv_left_experience;
    private ImageView iv_rating_head;
    private TextView tv_rating_name;

    private double levelPercent;
    private int starLevel;
    private int leftExperience;
    private String userAvatar;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_rating;
    }

    @Override
    public void initBar() {
        setTitle("My Rating");
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        initBar();
        tv_current_level = findViewById(R.id.tv_current_level);
        tv_current_level.setOnClickListener(this);
        pro_vip = findViewById(R.id.pro_vip);
        tv_class_lv = findViewById(R.id.tv_class_lv);

        // Each extra defaults to 0 when absent, so a launch without extras shows an empty bar,
        // "LV0" and "Need 0 more points".
        levelPercent = getIntent().getDoubleExtra("levelPercent",0);
        starLevel = getIntent().getIntExtra("userLevel", 0);
        userAvatar = getIntent().getStringExtra("userAvatar");
        leftExperience = getIntent().getIntExtra("leftExperience", 0);

        tv_class_lv.setText("Current Class LV"+starLevel);
        // The cast truncates toward zero, so 67.9 percent draws as 67 and a fraction never rounds
        // up.
        pro_vip.setProgress((int) levelPercent);
        tv_left_experience = findViewById(R.id.tv_left_experience);
        tv_left_experience.setText("Need "+leftExperience+" more points to upgrade");

        iv_rating_head = findViewById(R.id.iv_rating_head);
        GlideUtils.displayCircleImage(userAvatar, iv_rating_head);
        tv_rating_name = findViewById(R.id.tv_rating_name);
        // The stored user may be absent, and the name view then keeps whatever text the layout
        // gives it; getUserBean is called again to read the name.
        if (SpUserUtils.getUserBean(this) != null){
            tv_rating_name.setText(SpUserUtils.getUserBean(this).getUserName());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_current_level:
                // Click id 78 is recorded through ConfigUmeng before the upgrade screen opens.
                ConfigUmeng.clickUmeng(78,MyRatingActivity.this);
                startActivity(new Intent(MyRatingActivity.this, UpgradeActivity.class));
                break;
        }
    }
}
