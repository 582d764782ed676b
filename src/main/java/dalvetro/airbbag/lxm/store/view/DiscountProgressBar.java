/*
 * Draws a rounded, outlined bar whose gradient fill covers the share progress/max of its height,
 * measured down from the top edge, and can animate that share. Attributes from the MyProgressBar
 * styleable set the starting max, progress and type. onDraw turns the current fields into a rate
 * and passes the view's full bounds to drawProgressBar. The ObjectAnimator drives progress through
 * setProgress, which stores the value and calls invalidate so the next onDraw repaints; the float
 * overload of startAnim writes the field directly instead.
 */
package dalvetro.airbbag.lxm.store.view;

import dalvetro.airbbag.lxm.R;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 竖直方向的进度条
 */

public class DiscountProgressBar extends View {
    //画线的画笔
    private Paint mPaint = null;
    private int max = 100;
    private int progress = 0;
    private int type = 1;
    private int NORMAL_TYPE =1;
    private int ALERT_TYPE = 2;
    long duration = 5000;
    private ObjectAnimator animator;
    public DiscountProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        animator = new ObjectAnimator();
        // The animator finds setProgress(int) through this property name, so renaming that method
        // stops the animation from updating the view.
        animator.setPropertyName("progress");  //所动画操作的属性
        animator.setTarget(this);   //进度条本身
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgressBar);
        // Attributes are read by index 0, 1 and 2 of the styleable, so their declared order must
        // stay max, progress, type; absent ones fall back to 100, 0 and NORMAL_TYPE.
        max = typedArray.getInteger(0, 100);
        progress = typedArray.getInteger(1, 0);
        type = typedArray.getInt(2, NORMAL_TYPE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Point p0 = new Point(0, 0);
        Point p1 = new Point(getWidth(), getHeight());
        drawProgressBar(canvas, p0, p1,  (double) progress/ max  );
    }

    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }
    /**
     * 画条形图
     * @param ol 左上角坐标
     * @param or 右下角顶点坐标
     * @param rate 填充部分高度占总高度的比例（从顶部向下）
     */
    private void drawProgressBar(Canvas canvas, Point ol, Point or, double rate) {
        mPaint.setColor(Color.parseColor("#DDDDDD"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);

        RectF rectF = new RectF(ol.x, ol.y, or.x, or.y);
        int radius = 20;
        canvas.drawRoundRect(rectF,radius,radius,mPaint);
        //定义颜色不同，渐变程度不同的Shader

        int startColor, endColor;

            //开始颜色值
            startColor = Color.parseColor("#FF1111");
            //结束颜色值
            endColor = Color.parseColor("#F96B62");

        LinearGradient linearGradient = new LinearGradient(
                getWidth(), getHeight(), 0, 0,
                startColor, endColor, Shader.TileMode.CLAMP);

        mPaint.setShader(linearGradient);
        mPaint.setStyle(Paint.Style.FILL);

        // The fill's bottom edge is the height times rate: a 200 px tall view at progress 30 of
        // 100 gives 200*0.3 = 60, so the fill spans y 0 to 60.
        int top = (int)(or.y*rate);
        RectF rectF1 = new RectF(ol.x, ol.y, or.x, top);
        Log.e("top===","left==="+ol.x+"left---"+ol.y
                +"left+++"+or.x+"!!!!!=="+or.y);
        canvas.drawRoundRect(rectF1,radius,radius,mPaint);
    }

    public void setDuration(long duration){
        this.duration = duration;
    }

    public ObjectAnimator getAnimator(){
        return  animator;
    }

    public void startAnim(){
        Log.e("动画启动","startAnim");
        if(animator.isRunning()){
            animator.end();
        }
        // Each run animates from 0 up to the current progress, so the bar refills from empty
        // rather than from where it was.
        animator.setIntValues(0,progress);
        animator.setDuration(duration);
        animator.start();
    }
    public void startAnim(float start,float end){
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start,end);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(3000);// 动画时长
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The animated float is truncated to an int and stored without going through
                // setProgress, and it is not clamped to max.
                progress = (int) value;
                invalidate();
            }
        });
        valueAnimator.start();
    }
}
