/*
 * Static helpers that load an image into an ImageView through Glide. The model can be a URL
 * string, a resource id or any other object Glide accepts, and the request is bound to the
 * ImageView's own context. The overloads differ in placeholder and error drawables, center
 * cropping, memory-cache skipping and circular cropping. One String overload hands the work to
 * PicassoLoad instead. Every call wraps its request in try/catch, so a failure is printed and the
 * method returns without loading. The lazily created singleton holds no fields, and none of the
 * static methods use it.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.util.PicassoLoad;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

public class GlideUtils {
    private static GlideUtils instance;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }


    /***
     * 最普通的
     *
     * @param glideUrl
     * @param imageView
     */
    public static void displayImage(Object glideUrl, final ImageView imageView) {
        // A null imageView throws a NullPointerException at getContext(); the catch prints it, and
        // nothing is loaded.
        try {
            // empty_img is shown while loading and again if loading fails. skipMemoryCache(false)
            // leaves Glide's in-memory cache in use.
            Glide.with(imageView.getContext())
                    .load(glideUrl)
                    .apply((new RequestOptions())
                            .placeholder(R.mipmap.empty_img)
                            .error(R.mipmap.empty_img)
                            .skipMemoryCache(false))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 最普通的
     *
     * @param glideUrl
     * @param imageView
     */
    public static void displayImage2(Object glideUrl, final ImageView imageView) {
        try {
            // Same request as displayImage with one change: centerCrop() scales the image to fill
            // the view and trims the overflow.
            Glide.with(imageView.getContext())
                    .load(glideUrl)
                    .apply((new RequestOptions())
                            .placeholder(R.mipmap.empty_img)
                            .error(R.mipmap.empty_img)
                            .centerCrop()
                            .skipMemoryCache(false))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void displayProImage(String url, ImageView imageView) {
        String substring = "";
        if (url.startsWith("http://")) {
            substring = url.replace("http://", "https://");
        } else {
            substring = url;
        }
        try {
            // skipMemoryCache(true) makes each load bypass the in-memory cache.
            Glide.with(imageView.getContext())
                    .load(substring)
                    .apply((new RequestOptions())
                            .placeholder(R.mipmap.empty_img)
                            .error(R.mipmap.empty_img)
                            .skipMemoryCache(true))
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /***
     * 带占位图
     *
     * @param glideUrl
     * @param imageView
     */
    public static void displayImage(String glideUrl, ImageView imageView, int placeholder) {

        try {

            // The caller picks the placeholder. Unlike the other overloads, no error drawable is
            // set.
            Glide.with(imageView.getContext())
                    .load(glideUrl)
                    .apply((new RequestOptions()
                            .placeholder(placeholder))
                            .centerCrop())
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /***
     * 圆形头像
     *
     * @param glideUrl
     * @param imageView
     */
    public static void displayCircleImage(String glideUrl, final ImageView imageView) {
        try {
            // Java picks the overload from the static type of the argument. A String goes to
            // PicassoLoad here, while the same value held in an Object variable takes the Glide
            // circle-crop version below.
            PicassoLoad.INSTANCE.circleHead(glideUrl,imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 圆形图片
     *
     * @param glideUrl
     * @param imageView
     */
    public static void displayCircleImage(Object glideUrl, final ImageView imageView) {
        try {
            // apply() returns a builder, so the result is reassigned. The second apply() then adds
            // the CircleCrop transform on top of the placeholder options.
            RequestBuilder<Drawable> signature = Glide.with(imageView.getContext())
                    .load(glideUrl);
            signature = signature.apply(new RequestOptions()
                    .placeholder(R.mipmap.empty_img)
                    .skipMemoryCache(true));
            signature.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * imageView only supplies the context for Glide.with. The loaded drawable goes to
     * simpleTarget, which must place it itself.
     */
    public static void displayCircleImage(String glideUrl, ImageView imageView, SimpleTarget<Drawable> simpleTarget) {

        try {
            RequestBuilder<Drawable> signature = Glide.with(imageView.getContext())
                    .load(glideUrl);

            signature = signature.apply(new RequestOptions()
                    .placeholder(R.mipmap.empty_img)
                    .error(R.mipmap.empty_img)
                    .skipMemoryCache(true));
            signature.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(simpleTarget);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 圆形图片
     *
     * @param glideUrl
     * @param imageView
     */
    public static void displayCircleImage(String glideUrl, final ImageView imageView, int resId) {
        try {
            // asBitmap() decodes to a Bitmap, not a Drawable. resId serves as both the placeholder
            // and the error image.
            RequestBuilder<Bitmap> signature = Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(glideUrl);
            signature = signature.apply(new RequestOptions()
                    .placeholder(resId)
                    .error(resId)
                    .skipMemoryCache(true));
            signature.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void displayCircleImage(int resourceId, final ImageView imageView, int resId) {
        try {
            // Loads a local resource id. Unlike the URL overloads, this one keeps the memory
            // cache.
            RequestBuilder<Bitmap> signature = Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(resourceId);
            signature = signature.apply(new RequestOptions()
                    .placeholder(resId)
                    .error(resId));
            signature.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
