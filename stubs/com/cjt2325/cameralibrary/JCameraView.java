/*
 * Stand-in for CJT camera (com.cjt2325.cameralibrary.JCameraView), written from this app's calls.
 * This build has no camera access: the view shows a plain dark surface with a back button (left
 * listener), a gallery button (right listener) and a shutter button that reports, through the error
 * listener, that no camera is available. The capture settings are kept but have nothing to drive.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private String saveVideoPath;
    private int features;
    private int mediaQuality;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER);
        bar.addView(button(context, "\u2039", () -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        }), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button(context, "\u25CF", () -> {
            if (errorListener != null) {
                errorListener.onError();
            }
        }), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button(context, "\u25A6", () -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        }), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = (int) (32 * context.getResources().getDisplayMetrics().density);
        addView(bar, lp);
    }

    private static Button button(Context context, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(28);
        button.setOnClickListener(v -> action.run());
        return button;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        // cameraListener is never called here because nothing is ever captured, and
        // AudioPermissionError is never fired; the library's view reports photos and videos
        // through JCameraListener.
        cameraListener = listener;
    }

    /** Nothing to release without a camera. */
    public void onPause() {
    }

    /** Nothing to reopen without a camera. */
    public void onResume() {
    }
}
