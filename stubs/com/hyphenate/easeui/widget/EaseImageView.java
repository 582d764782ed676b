/*
 * Stand-in for the EaseUI (Hyphenate UI kit) image view com.hyphenate.easeui.widget.EaseImageView,
 * written from this app's calls: an image view that can clip its picture to a circle (shape 1) or
 * a rounded rectangle (shape 2). Layout attributes of the kit are not read.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EaseImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final float cornerRadius;
    private int shapeType;

    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    /** 0: no clipping, 1: circle, 2: rounded rectangle. */
    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeType == 1 || shapeType == 2) {
            int w = getWidth();
            int h = getHeight();
            clip.reset();
            if (shapeType == 1) {
                clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            } else {
                clip.addRoundRect(0, 0, w, h, cornerRadius, cornerRadius, Path.Direction.CW);
            }
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
