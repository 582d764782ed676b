/*
 * Guide screen on buying duty-free items; its single button opens PushBuyDemandActivity and closes
 * the guide. It fills BaseActivity's hooks with a layout id, view setup and a title bar whose back
 * image finishes the activity, and it has no presenter or data loading.
 */
package dalvetro.airbbag.lxm.guide;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.page.PushBuyDemandActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

public class DutyFreeActivity extends BaseActivity {

    private TextView tv_post_request;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_duty_free;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_post_request = (TextView) findViewById(R.id.tv_post_request);
        tv_post_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DutyFreeActivity.this,PushBuyDemandActivity.class);
                startActivity(intent);
                // Finishing after the start removes the guide from the back stack, so leaving the
                // demand form does not return here.
                finish();
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.how_to_buy_duty_free));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter creatPresenter() {
        // Returning null means this screen has no presenter and makes no requests.
        return null;
    }
}
