/*
 * A dialog that shows one image in a zoomable PhotoView. The constructor inflates the layout and
 * sets up the window before setUrl can be called, so the view field is always set when Glide loads
 * into it. Tapping the image or the area outside closes the dialog.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

public class ImagePreviewDialog extends Dialog {
    private Context context;
    private PhotoView iv_image_preview;
    public ImagePreviewDialog(Context context) {
        super(context);
        this.context=context;
        initView();
    }
    public void setUrl(String url){
        // Uses the context passed to the constructor, not the view's, so the request follows that
        // context's lifecycle.
        Glide.with(context).load(url).into(iv_image_preview);
    }
    public void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image_preview, null);
        setContentView(view);
        iv_image_preview = (PhotoView) view.findViewById(R.id.iv_image_preview);
        // enable() turns on PhotoView's gesture zooming.
        iv_image_preview.enable();
        iv_image_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        // A transparent background removes the default dialog backdrop, so only the layout content
        // shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // Both dimensions are MATCH_PARENT, so the window fills the screen and the BOTTOM gravity
        // set below has little visible effect.
        attributes.width= ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height= ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM); // 此处可设置dialog显示的位置
        // The changed attributes only take effect once they are written back here.
        dialogWindow.setAttributes(attributes);
        setCanceledOnTouchOutside(true); // 外部点击取消
    }
}
