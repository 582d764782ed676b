/*
 * Builds placeholder views that a BaseQuickAdapter shows when its list is empty. One takes
 * caller-supplied text and an image; the other has a fixed prompt and a button that opens
 * AddTripActivity.
 */
package dalvetro.airbbag.lxm.utils;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.publish.activity.AddTripActivity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EmptyUtils {



    /**
     * img is a drawable resource id. The view is inflated from the application context with no
     * parent, so each call makes a fresh view.
     */
    public static void setAdapterEmptyView(BaseQuickAdapter adapter,String title,int img){
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_empty, null);
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText(title);
        ImageView imageView = view.findViewById(R.id.iv_empty);
        imageView.setImageResource(img);
        adapter.setEmptyView(view);
    }

    public static void setAdapterEmptyView(BaseQuickAdapter adapter,Context context){
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_empty2, null);
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText("亲,还没有发布过行程");
        // The passed context is used only here, to launch AddTripActivity on tap; inflation still
        // uses the application context.
        view.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, AddTripActivity.class));
            }
        });
        adapter.setEmptyView(view);
    }
}
