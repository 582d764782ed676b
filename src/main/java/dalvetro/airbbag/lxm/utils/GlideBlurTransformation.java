/*
 * A Glide transformation that center-crops the image to the target size, then blurs the cropped
 * result through BlurBitmapUtil.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * Glide高斯模糊
 */
public class GlideBlurTransformation extends CenterCrop {

    private Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source,int woith,int heiht) {
        Bitmap bitmap = super.transform(pool, source, woith, heiht);
        // Blurs at radius 20 after halving each side, so a 400×300 target yields a 200×150 blurred
        // bitmap.
        return BlurBitmapUtil.getInstance().blurBitmap(context, bitmap, 20,(int) (woith*0.5), (int)(heiht*0.5));
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
