/*
 * A Glide transformation that rounds a bitmap's corners without resizing it, with the corner
 * radius fixed in pixels when the instance is built. updateDiskCacheKey feeds the class name and
 * rounded radius into the cache key, so results with different radii are cached separately.
 */
package dalvetro.airbbag.lxm.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

 /**
  * Held per instance, so each instance draws and cache-keys with its own radius.
  */
 private float radius = 0f;

 public GlideRoundTransform(Context context) {
  this(context, 5);
 }

 public GlideRoundTransform(Context context, int dp) {
  // Uses the system display density, not the context. Density 3 with the default 5 dp gives a 15
  // pixel radius.
  radius = Resources.getSystem().getDisplayMetrics().density * dp;
 }

 @Override
 protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                            int outWidth, int outHeight) {
  // outWidth and outHeight are not used; the result keeps the source size.
  return roundCrop(pool, toTransform);
 }

 private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
  if (source == null) return null;

  // Reuses a pooled bitmap of the source size when the pool returns one.
  Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
  if (result == null) {
   result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
  }

  Canvas canvas = new Canvas(result);
  Paint paint = new Paint();
  // The shader paints the source into whatever shape is drawn, so one rounded rectangle copies the
  // image with rounded corners.
  paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
  paint.setAntiAlias(true);
  RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
  canvas.drawRoundRect(rectF, radius, radius, paint);
  return result;
 }

 public String getId() {
  // A 15 pixel radius gives the class name followed by "15".
  return getClass().getName() + Math.round(radius);
 }

 @Override
 public void updateDiskCacheKey(MessageDigest messageDigest) {
  messageDigest.update(getId().getBytes());
 }
}
