/*
 * Wraps an inflated row layout in a vertical LinearLayout and exposes setters that write straight
 * to its child views. initMine sets icon, texts and arrow in one call. The other setters change
 * one part each, and the padding setter converts dp to pixels. All parts share the single binding
 * made in the constructor, so every setter acts on the same views.
 */
package dalvetro.airbbag.lxm.diyview;

import dalvetro.airbbag.lxm.databinding.LayoutMyLineBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One settings-style row built from layout_my_line: optional left icon, a text, a right-hand text
 * and an optional arrow, with a divider line above and below. A click on the row reaches the
 * OnRootClickListener with the row view, whose tag is the int given to setOnRootClickListener.
 */
public class MyLineView extends LinearLayout {
    /**
     * binding is created in the constructor with attachToParent true, so the layout root becomes a
     * child of this view as soon as it is constructed.
     */
    private final LayoutMyLineBinding binding;

    public MyLineView(Context context) {
        // Delegates with null attrs, so both constructors set the orientation and inflate the
        // layout the same way.
        this(context, null);
    }

    public MyLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutMyLineBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Sets the row up as a plain text row.
     *
     * @param iconRes     left icon, 0 for none
     * @param textContent text on the left
     * @param textRight   text on the right
     * @param showArrow   whether the right arrow icon shows
     */
    public MyLineView initMine(int iconRes, String textContent, String textRight, boolean showArrow) {
        // 0 hides the icon with GONE, so it takes no space. Any other value is loaded and shown.
        if (iconRes != 0) {
            binding.ivLeftIcon.setImageResource(iconRes);
            binding.ivLeftIcon.setVisibility(VISIBLE);
        } else {
            binding.ivLeftIcon.setVisibility(GONE);
        }
        binding.tvTextContent.setText(textContent);
        binding.tvTextContent.setVisibility(VISIBLE);
        // initMine always hides editContent and shows the plain text view, so a row that showed
        // the edit field shows text again after this call.
        binding.editContent.setVisibility(GONE);
        binding.tvRightText.setText(textRight);
        binding.tvRightText.setVisibility(VISIBLE);
        // GONE rather than INVISIBLE, so a hidden arrow leaves no gap at the right edge.
        binding.ivRightIcon.setVisibility(showArrow ? VISIBLE : GONE);
        // Returns this so the call can follow construction in a single expression.
        return this;
    }

    /**
     * Row clicks call listener.onRootClick with the row view, tagged with tag (an Integer).
     */
    public void setOnRootClickListener(final OnRootClickListener listener, int tag) {
        // The int is stored as a boxed Integer tag. A later call replaces both the tag and the
        // listener.
        binding.llRoot.setTag(tag);
        binding.llRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, setOnClickListener still makes the row clickable, but a
                // click then does nothing.
                if (listener != null) {
                    listener.onRootClick(v);
                }
            }
        });
    }

    public void setTextContent(String text) {
        binding.tvTextContent.setText(text);
    }

    public void setRightText(String text) {
        binding.tvRightText.setText(text);
    }

    /**
     * color must be a resolved color int such as 0xFF333333. A color resource id passed here would
     * be read as a color value.
     */
    public void setRightTextColor(int color) {
        binding.tvRightText.setTextColor(color);
    }

    public void showLeftIcon(boolean show) {
        // showLeftIcon(true) shows whatever image the icon view last had, which may be none if
        // initMine got 0.
        binding.ivLeftIcon.setVisibility(show ? VISIBLE : GONE);
    }

    public void showDivider(boolean showTop, boolean showBottom) {
        binding.dividerTop.setVisibility(showTop ? VISIBLE : GONE);
        binding.dividerBottom.setVisibility(showBottom ? VISIBLE : GONE);
    }

    /**
     * Top and bottom padding of the row, in dp; left and right padding are kept.
     */
    public void setRootPaddingTopBottom(int paddingTop, int paddingBottom) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.0, 8dp gives
        // 16.5, which becomes 16. At density 1.5, 5dp gives 8.0, which becomes 8.
        binding.llRoot.setPadding(binding.llRoot.getPaddingLeft(), (int) (paddingTop * density + 0.5f),
                binding.llRoot.getPaddingRight(), (int) (paddingBottom * density + 0.5f));
    }

    public interface OnRootClickListener {
        void onRootClick(View view);
    }
}
