/*
 * Shows a DemandFragment inside the frame_demand container and passes it the order type and
 * location ids that arrive as Intent extras. initViewsAndEvents copies the extras into fields and
 * then into the fragment's argument Bundle before committing the fragment. initBar sets the screen
 * title from the "title" extra, adds a back button that finishes the screen, and adds a search
 * button that opens SearchSpecificActivity with searchType "Buy request".
 */
package dalvetro.airbbag.lxm.generation;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.main.home.presenter.GetProductBigPresenter;
import dalvetro.airbbag.lxm.search.SearchSpecificActivity;

import android.content.Intent;
import android.os.Bundle;

public class BuyerRequestActivity extends BaseActivity {
    /**
     * Starts as "" so the fragment gets an empty string, not null, when the extra is absent; the
     * three id fields stay null in that case.
     */
    private String orderType = "";
    private DemandFragment demandFragment;
    private String cityId;
    private String stateId;
    private String countryId;

    private String title;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_buyer_request;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViewsAndEvents() {
        if (getIntent().getStringExtra("orderType") != null) {
            orderType = getIntent().getStringExtra("orderType");
        }
        if (getIntent().getStringExtra("cityId") != null) {
            cityId = getIntent().getStringExtra("cityId");
        }
        if (getIntent().getStringExtra("stateId") != null) {
            stateId = getIntent().getStringExtra("stateId");
        }
        if (getIntent().getStringExtra("countryId") != null) {
            countryId = getIntent().getStringExtra("countryId");
        }
        // Read without a null check, so title is null when the extra is missing.
        title = getIntent().getStringExtra("title");
        demandFragment = new DemandFragment();
        Bundle bundle = new Bundle();
        // The keys match the Intent extra names, so the fragment reads its arguments under the
        // same names the caller used.
        bundle.putString("orderType", orderType);
        bundle.putString("cityId", cityId);
        bundle.putString("stateId", stateId);
        bundle.putString("countryId", countryId);
        demandFragment.setArguments(bundle);
        // replace clears anything already in frame_demand, so the container holds only this
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_demand, demandFragment).commit();
    }

    @Override
    protected void initBar() {
        setTitle(title);
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        isRightShow(true);
        setTopRightButton(R.mipmap.ic_bar_search, new OnImgClickListener() {
            @Override
            public void onClick() {
                Intent i = new Intent(BuyerRequestActivity.this, SearchSpecificActivity.class);
                i.putExtra("searchType", "Buy request");
                startActivity(i);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public GetProductBigPresenter creatPresenter() {
        return null;
    }

}
