/*
 * Guide screen on selling an item. It reads distributionId and distributionName from the Intent
 * that launched it and, when the tv_first_goods button is tapped, forwards both unchanged to
 * PublishProductActivity and then closes itself. The title bar's back image also finishes the
 * activity, and no presenter or data loading is used.
 */
package dalvetro.airbbag.lxm.guide;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.publish.activity.PublishProductActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

public class SellGoodsActivity extends BaseActivity {

    private TextView tv_first_goods;
    private String distributionId;
    private String distributionName;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_sell_goods;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both extras are read once here; getStringExtra yields null when an extra is absent, and
        // that null is passed on to the next screen as it is.
        distributionId = getIntent().getStringExtra("distributionId");
        distributionName = getIntent().getStringExtra("distributionName");
        tv_first_goods = (TextView) findViewById(R.id.tv_first_goods);
        tv_first_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellGoodsActivity.this,PublishProductActivity.class);
                intent.putExtra("distributionId",distributionId);
                intent.putExtra("distributionName",distributionName);
                startActivity(intent);
                // Closing the guide after starting the publish screen keeps the back button from
                // returning to it.
                finish();


            }
        });
    }

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.how_to_sell_an_item));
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
        // No presenter is created, so this guide makes no requests.
        return null;
    }

    @Override
    public void initData() {

    }
}
