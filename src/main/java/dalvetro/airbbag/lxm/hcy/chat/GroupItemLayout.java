/*
 * A compound row view that inflates layout_group_item into itself and shows a left and a right
 * label.
 */
package dalvetro.airbbag.lxm.hcy.chat;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 自定义组合视图继承自RelativeLayout（根布局）
 */
public class GroupItemLayout extends RelativeLayout {


    private TextView mLeftText;
    private TextView mRightText;

    public GroupItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_group_item, this);

        mLeftText = view.findViewById(R.id.mLeftText);
        mRightText = view.findViewById(R.id.mRightText);

    }

    /**
     * 设置文本，对外提供
     */
    public void setText(String left, String right) {
        // Both labels are replaced on every call, and a null argument is passed straight to the
        // TextView.
        mLeftText.setText(left);
        mRightText.setText(right);
    }

}
