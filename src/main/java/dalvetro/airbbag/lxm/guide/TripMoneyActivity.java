/*
 * Guide screen on adding a trip. Both the tv_sell_item button and the title bar's back image just
 * finish the activity, so it opens no other screen, loads no data and has no presenter.
 */
package dalvetro.airbbag.lxm.guide;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

import android.view.View;
import android.widget.TextView;

public class TripMoneyActivity extends BaseActivity{

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_trip_money;
    }

    @Override
    protected void initViewsAndEvents() {
        // The view is kept in a local variable because only its click listener is needed after
        // setup.
        TextView tv_sell_item = (TextView) findViewById(R.id.tv_sell_item);
        tv_sell_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.how_to_add_a_trip));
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
        return null;
    }
}
