/*
 * Builds the picture-grid tile in code and switches it between its two looks. MediaGridAdapter
 * calls create from onCreateViewHolder, then showAdd or showPicture on every bind. Holders are
 * recycled, so each of these two methods resets the properties the other one changes: scale type,
 * background, delete visibility and click listeners. That way a tile never keeps the look of its
 * last position.
 */
package dalvetro.airbbag.lxm.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * The square tile shared by the picture pickers' grids (GridImageAdapter, GridImageAdapter2,
 * PushBuyDemandImgAdapter). It holds the picture and a delete button in its top-right corner. As
 * the "add" tile it shows a plus sign on grey and no delete button. The tile is built in code and
 * is as high as it is wide.
 */
class ImageGridItem extends RecyclerView.ViewHolder {

    final ImageView image;
    final ImageView delete;

    private ImageGridItem(View itemView, ImageView image, ImageView delete) {
        super(itemView);
        this.image = image;
        this.delete = delete;
    }

    static ImageGridItem create(@NonNull ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // Margins are in dp: at density 2.0 the 4 dp margin is 8 px on each side, so neighbouring
        // tiles sit 16 px apart.
        int margin = (int) (4 * density);

        SquareFrameLayout root = new SquareFrameLayout(context);
        // The width fills the grid cell; the height is left to SquareFrameLayout, which makes it
        // equal to the width.
        RecyclerView.LayoutParams rootParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootParams.setMargins(margin, margin, margin, margin);
        root.setLayoutParams(rootParams);

        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_delete);
        // A 24 dp square, e.g. 72 px at density 3.0; the cast drops any fractional pixel.
        int deleteSize = (int) (24 * density);
        // Added after the image, so the FrameLayout draws it on top.
        root.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));

        return new ImageGridItem(root, image, delete);
    }

    /**
     * Turns the tile into the "add" tile, whose click asks the caller to open the picker.
     */
    void showAdd(View.OnClickListener onAdd) {
        // A picture still loading for this recycled tile must not land on the "add" tile.
        try {
            Glide.with(image).clear(image);
        } catch (IllegalArgumentException ignored) {
            // the screen is already gone
        }
        image.setScaleType(ImageView.ScaleType.CENTER);
        // Grey background behind the centred plus sign; showPicture sets it back to transparent.
        image.setBackgroundColor(Color.parseColor("#F2F2F2"));
        image.setImageResource(android.R.drawable.ic_input_add);
        delete.setVisibility(View.GONE);
        // In add mode the whole tile takes taps; showPicture removes this listener.
        itemView.setOnClickListener(onAdd);
    }

    /**
     * Turns the tile into a picture tile; the caller loads the picture into image afterwards.
     */
    void showPicture(View.OnClickListener onDelete) {
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.TRANSPARENT);
        delete.setVisibility(View.VISIBLE);
        delete.setOnClickListener(onDelete);
        // Clears the add listener a recycled tile may still carry, so only the delete button
        // reacts on a picture tile.
        itemView.setOnClickListener(null);
    }

    /**
     * A FrameLayout that is always as high as it is wide.
     */
    private static class SquareFrameLayout extends FrameLayout {

        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed for both dimensions, so the frame and its children are
            // measured as squares of the offered width.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
