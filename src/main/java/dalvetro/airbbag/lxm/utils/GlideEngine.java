/*
 * Implements the picture selector's ImageEngine with Glide, loading plain, GIF, album-folder and
 * grid images into image views. The one instance comes from createGlideEngine; the private
 * constructor keeps callers from making others.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class GlideEngine implements ImageEngine {

    /**
     * 加载图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with ties the load to the lifecycle of the given context.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview loads (the picker also hands its long-image view): shown in the plain image view.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view and the callback go unused; both overloads delegate to the
        // three-argument load.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView);
    }

    /**
     * 加载相册目录文件图片资源
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes as a bitmap so it can be wrapped in a RoundedBitmapDrawable. sizeMultiplier 0.5
        // loads at half the target size, and ALL caches both source and transformed data on disk.
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .sizeMultiplier(0.5f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.picture_icon_placeholder))
                .load(url)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The corner radius is in pixels, not dp, so the rounding looks smaller on
                        // denser screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载动图
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载网格图片
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // A fixed 200×200 pixel decode with center crop, so every grid cell gets a square
        // thumbnail whatever the source's aspect ratio.
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .override(200, 200)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.picture_image_placeholder)).into(imageView);
    }

    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Double-checked creation: the lock is taken only while the instance is still null.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }
}
