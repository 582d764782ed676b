/*
 * Replaces ImageView's drawing with a circular one. onDraw finds the largest circle that fits the
 * padded area and turns the current drawable into a bitmap with toBitmap. It paints that bitmap
 * through a BitmapShader whose matrix centre-crops it into the inner circle, then strokes the
 * border ring around it. The setters only store values and invalidate, so each change shows on the
 * next onDraw. super.onDraw is never called, so the view's scaleType and image matrix have no
 * effect on what is shown.
 */
package dalvetro.airbbag.lxm.released;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image centre-cropped into a circle, ringed by a border of borderWidth
 * pixels in borderColor.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private int borderColor = Color.WHITE;
    private int borderWidth = 0;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * @param borderWidth border width in pixels
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = Math.max(0, borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float outerRadius = Math.min(contentWidth, contentHeight) / 2f;
        // A view with zero or negative content size, for example before layout or when the padding
        // is wider than the view, draws nothing.
        if (outerRadius <= 0) {
            return;
        }
        // The image shrinks inward by the full border width; if the border is as wide as the
        // radius, imageRadius is 0 or less and only the ring is drawn.
        float imageRadius = outerRadius - borderWidth;
        Bitmap bitmap = toBitmap(getDrawable());
        if (bitmap != null && imageRadius > 0) {
            // A new shader is built on every draw from the current drawable, so no cached image
            // state has to be reset when the drawable changes.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Centre crop: scale the bitmap so its shorter side covers the circle's diameter.
            float diameter = imageRadius * 2;
            // Example: a circle diameter of 100 and a 200x400 bitmap give scale = max(0.5, 0.25) =
            // 0.5, so the bitmap becomes 100x200 and its top and bottom 50 px fall outside the
            // circle.
            float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            // Moves the scaled bitmap's centre onto (cx, cy); with cx = 60 and a scaled width of
            // 100, the x offset is 60 - 50 = 10.
            shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(shaderMatrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so drawing at outerRadius minus half the width puts
            // the ring exactly between imageRadius and outerRadius.
            canvas.drawCircle(cx, cy, outerRadius - borderWidth / 2f, borderPaint);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used directly, with no copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            // Colour drawables have no size; a small bitmap is enough to fill the circle with it.
            width = 2;
            height = 2;
        }
        // Any other drawable is rendered into a new ARGB_8888 bitmap on each call, sized to its
        // intrinsic size or to the 2x2 fallback.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
