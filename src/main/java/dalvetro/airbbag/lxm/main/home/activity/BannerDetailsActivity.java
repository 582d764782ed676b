/*
 * Loads the details of one banner. It reads the banner id from the launching intent, asks a
 * GetIndexPresenter for that banner's details, and writes the raw response string to the log. The
 * presenter answers through the GetIndexListener methods, and of those only
 * getBannerDetailsSuccess acts here.
 */
package dalvetro.airbbag.lxm.main.home.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.main.bean.BannerBean;
import dalvetro.airbbag.lxm.main.home.listener.GetIndexListener;
import dalvetro.airbbag.lxm.main.home.presenter.GetIndexPresenter;
import dalvetro.airbbag.lxm.search.bean.SearchHistoryBean;

import android.util.Log;

public class BannerDetailsActivity extends BaseActivity<GetIndexPresenter> implements GetIndexListener {
    private String bannerId;

    @Override
    public GetIndexPresenter creatPresenter() {
        return new GetIndexPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_banner_details;
    }

    @Override
    protected void initViewsAndEvents() {
        // The launching intent must carry extras holding a "bannerId" string; getExtras() returns
        // null when no extras were put, and this line would then throw.
        bannerId = getIntent().getExtras().getString("bannerId");
        initView();
        // The request is sent after the views are set up. The answer arrives later through
        // getBannerDetailsSuccess or getBannerDetailsFailed.
        mPresenter.getBannerDetails(bannerId);
    }

    @Override
    protected void initBar() {
        isLeftImgShow(true);
        // The title is fixed and is not taken from the banner data.
        setTitle("THE SHILLA DUTY FREE INFORMATION");
    }

    @Override
    protected boolean isShowBar() {
        return true;
    }

    @Override
    public void initData() {

    }

    private void initView() {
        setTopLeftButton(R.mipmap.finish, new BaseActivity.OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void getBanner(BannerBean bean, int type) {

    }

    @Override
    public void getBannerDetailsSuccess(String s) {
        // Joining with an empty string turns a null response into the text null, so the log call
        // still gets a string.
        Log.e("bannerDetails", "" + s);
    }

    @Override
    public void getIndexDataSuccess(DemandSearchBean bean) {

    }


    @Override
    public void getBannerDetailsFailed(String msg) {

    }

    @Override
    public void getIndexDataFailed(String msg) {

    }

    @Override
    public void fabulousSuccess(String msg, boolean isFabulous) {

    }

    @Override
    public void getCityId(String msg) {

    }

    @Override
    public void onGetSearchKeywords(SearchHistoryBean bean) {

    }

    @Override
    public void isLogin(String s) {

    }

    @Override
    public void checkDistribution(String distribution) {

    }

    @Override
    public void getCountryId(String countryId) {

    }

    @Override
    public void setMsShopData(String s) {

    }
}
