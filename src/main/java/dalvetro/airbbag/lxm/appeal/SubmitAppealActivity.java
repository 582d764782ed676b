/*
 * Lets the user pick up to six images for an order complaint and shows them in a three-column
 * grid. initViewsAndEvents binds a GridImageAdapter to mediaList and maxSelectNum. When the
 * adapter calls onAddPicClick, the callback opens the PictureSelector gallery with the same list
 * and limit. The picker result comes back through onActivityResult under
 * PictureConfig.CHOOSE_REQUEST.
 */
package dalvetro.airbbag.lxm.appeal;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.main.adapter.GridImageAdapter;
import dalvetro.airbbag.lxm.utils.GlideEngine;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SubmitAppealActivity extends BaseActivity {

    private RecyclerView cv_pictures;
    private GridImageAdapter adapter;
    /**
     * The adapter displays this list, and the picker receives it as the already-selected media, so
     * both work from one list.
     */
    List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The adapter cap and the picker's maxSelectNum both read this value, so changing it here
     * keeps them in step.
     */
    private int maxSelectNum = 6;

    @Override
    protected void initViewsAndEvents() {
        findView();
        // Three columns, matching imageSpanCount(3) in the picker.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        cv_pictures.setLayoutManager(manager);
        // The listener passed here is the field below; the adapter invokes it to start picking.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(mediaList);
        adapter.setSelectMax(maxSelectNum);
        cv_pictures.setAdapter(adapter);
    }

    GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Images only, at least one and at most maxSelectNum, multiple selection with a camera
            // entry and compression. sizeMultiplier(0.5f) scales the grid thumbnails. forResult
            // makes the picker report back with request code CHOOSE_REQUEST.
            PictureSelector.create(SubmitAppealActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .compress(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .selectionMedia(mediaList)
                    .sizeMultiplier(0.5f)
                    .minimumCompressSize(100)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .synOrAsy(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        }
    };

    @Override
    protected void initBar() {
        setTitle(getResources().getString(R.string.order_complaint));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                SubmitAppealActivity.this.finish();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_submit_appeal;
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }

    /**
     * The picker's selection arrives here with requestCode PictureConfig.CHOOSE_REQUEST; it is
     * passed on to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void findView(){
        // The id is looked up in the layout returned by getContentLayoutId.
        cv_pictures = (RecyclerView)findViewById(R.id.cv_appeal_pictures);
    }
}
