/*
 * Blurs a bitmap with the RenderScript blur intrinsic after scaling it to a requested size. One
 * lazily created instance is shared, and each call builds and tears down its own RenderScript
 * context.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Glide高斯模糊
 */
public class BlurBitmapUtil {
    private static BlurBitmapUtil instance;

    public static BlurBitmapUtil getInstance() {
        if (instance == null) {
            instance = new BlurBitmapUtil();
        }
        return instance;
    }

    /**
     * 高斯模糊图片处理
     *
     * @param context context.
     * @param bmp     The bitmap waiting for handling.
     * @param radius  Blurred degree degree of blur, Support from 0.0 to 25.0
     */
    public Bitmap blurBitmap(Context context, Bitmap bmp, float radius,int with,int heigh) {
        // With filtering off, scaling picks the nearest pixels. The scaled bitmap is the blur
        // input and also sets the output size.
        Bitmap inputBmp = Bitmap.createScaledBitmap(bmp, with, heigh, false);
        // A copy of the scaled bitmap, used as the destination the blurred pixels are copied back
        // into.
        Bitmap outBitmap = Bitmap.createBitmap(inputBmp);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBmp);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);
        intrinsicBlur.setRadius(radius);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        // Allocations, the script and the context are all destroyed before returning, so only
        // outBitmap outlives the call.
        rs.destroy();
        return outBitmap;
    }
}
