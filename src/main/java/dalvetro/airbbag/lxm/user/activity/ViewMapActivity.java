/*
 * Shows a single location on a Baidu map: the coordinates come from the intent, the map is
 * centered on them at zoom 9, and a marker placed there pulses with a scale animation. No
 * presenter is used. The MapView is told about the activity's resume, pause and destroy, which the
 * lifecycle overrides forward after the superclass call.
 */
package dalvetro.airbbag.lxm.user.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

public class ViewMapActivity extends BaseActivity {

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private Marker mMarkerA;
    /**
     * Latitude then longitude, in the order LatLng takes them; both default to 0 when the intent
     * lacks them.
     */
    private double gpsX, gpsY;
    private BitmapDescriptor bitmapDescriptor;

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_view_map;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initViewsAndEvents() {
        mMapView = findViewById(R.id.map_view);

        gpsX = getIntent().getDoubleExtra("gpsX",0);
        gpsY = getIntent().getDoubleExtra("gpsY",0);
        // The same point serves as both map center and marker position.
        LatLng point1 = new LatLng(gpsX, gpsY);

        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(9f)
                .target(point1)
                .build());

        mBaiduMap = mMapView.getMap();

        mBaiduMap.animateMapStatus(u);

        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map);
        MarkerOptions markerOptions = new MarkerOptions().position(point1).icon(bitmapDescriptor);
        // Kept so startSingleScaleAnimation can animate it; it has to be set before that method is
        // called.
        mMarkerA = (Marker) mBaiduMap.addOverlay(markerOptions);
        startSingleScaleAnimation();

        // Zoom is held between 4 and 9, so the starting zoom of 9 is the closest the user can get.
        mMapView.getMap().setMaxAndMinZoomLevel(9f,4f);
    }

    /**
     * Create a zoom animation
     */
    private Animation getScaleAnimation() {
        // Scales the marker from 0.6 up to full size and back to 0.6 over 1500 ms; with a repeat
        // count of 1 and RESTART, the pulse plays a second time from the start and then stops.
        Animation animation = new ScaleAnimation(0.6f, 1.0f, 0.6f);
        animation.setDuration(1500);  // Animation time
        animation.setRepeatMode(Animation.RepeatMode.RESTART);
        animation.setRepeatCount(1);  //Set repeat count
        animation.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationRepeat() {

            }

            @Override
            public void onAnimationStart() {

            }
        });
        return animation;
    }

    /**
     * Animation
     */
    public void startSingleScaleAnimation() {
        mMarkerA.setAnimation(getScaleAnimation());
        mMarkerA.startAnimation();
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.my_loaction));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener(){
            @Override
            public void onClick() {
                ViewMapActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
