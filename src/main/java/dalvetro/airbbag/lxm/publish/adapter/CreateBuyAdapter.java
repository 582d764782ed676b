/*
 * Backs an editable form with one card per PublishDemandBean, holding a category, name,
 * description, price and up to three images. Each bind first removes the TextWatchers that an
 * earlier bind left on the recycled EditTexts, writes the item's values into the fields, and then
 * attaches new watchers that write edits back into that same bean. Because of that order, the
 * setText calls made while binding never reach a bean from an earlier row. Image picking, deletion
 * and category choice only surface as child clicks, and "add more" goes through the OnAddMoreClick
 * callback.
 */
package dalvetro.airbbag.lxm.publish.adapter;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.publish.bean.PublishDemandBean;
import dalvetro.airbbag.lxm.utils.DensityUtils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateBuyAdapter extends BaseQuickAdapter<PublishDemandBean,BaseViewHolder> {
    /**
     * Holds the same list object that is passed to super, so its size tracks the rows the adapter
     * shows.
     */
    private List<PublishDemandBean> demandBeanList = new ArrayList<>();
    private LinearLayout ll_create_buy_img;
    private ImageView iv_create_buy;
    private ImageView mDelIv;
    private Context context;
    /**
     * These view fields are overwritten on every convert, so they always point to the views of the
     * row bound most recently.
     */
    EditText ed_price;
    EditText ed_name;
    EditText ed_desc;
    public interface OnAddMoreClick {
        void addMoreClick();
    }
    /**
     * Stays null until setOnAddMoreClick is called, and the add-more button does nothing while it
     * is null.
     */
    private OnAddMoreClick onAddMoreClick;

    public void setOnAddMoreClick(OnAddMoreClick onAddMoreClick) {
        this.onAddMoreClick = onAddMoreClick;
    }

    InputFilter inputFilter = new InputFilter() {

        // Matches characters in the listed surrogate-pair ranges and in U+2600 to U+27FF.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        // Rejects the whole inserted chunk if any character in it matches, so pasting "ab☀"
        // inserts nothing, while returning null keeps the input unchanged.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }

    };


    public CreateBuyAdapter(List<PublishDemandBean> data, Context context) {
        super(R.layout.item_create_buy,data);
        this.demandBeanList = data;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PublishDemandBean item) {

        baseViewHolder.addOnClickListener(R.id.ll_create_buy_img);
        baseViewHolder.addOnClickListener(R.id.tv_add_new);
        baseViewHolder.addOnClickListener(R.id.tv_big_cat);
        baseViewHolder.addOnClickListener(R.id.iv_create_buy);
        baseViewHolder.addOnClickListener(R.id.mDelIv);

        baseViewHolder.setText(R.id.tv_big_cat,item.getCategoryName());


        // The label uses the size of the list rather than the row position, so with two entries
        // every card reads "Item 2".
        baseViewHolder.setText(R.id.tv_item,"Item "+demandBeanList.size());

        ll_create_buy_img = baseViewHolder.itemView.findViewById(R.id.ll_create_buy_img);

        ed_price =  baseViewHolder.itemView.findViewById(R.id.et_create_buy_price);
        ed_name = baseViewHolder.itemView.findViewById(R.id.et_create_buy_name);
        ed_desc =  baseViewHolder.itemView.findViewById(R.id.et_create_buy_desc);
        // This must run before the setText calls below; otherwise a watcher from an earlier bind
        // would copy this row's text into another bean.
        removeOldWatcher(ed_price);
        removeOldWatcher(ed_name);
        removeOldWatcher(ed_desc);

        iv_create_buy = baseViewHolder.itemView.findViewById(R.id.iv_create_buy);
        mDelIv = baseViewHolder.itemView.findViewById(R.id.mDelIv);

        RelativeLayout rl_big_cat = baseViewHolder.itemView.findViewById(R.id.rl_create_cat);

        // The category picker is shown only on the card at layout position 0.
        if (baseViewHolder.getLayoutPosition() != 0){
            rl_big_cat.setVisibility(View.GONE);
        } else {
            rl_big_cat.setVisibility(View.VISIBLE);
        }

        // The emoji filter runs first, then LengthFilter caps the text at 100 characters.
        ed_name.setFilters(new InputFilter[] { inputFilter, new InputFilter.LengthFilter(100) });
        ed_desc.setFilters(new InputFilter[] { inputFilter, new InputFilter.LengthFilter(100) });

        TextView tv_add_more = baseViewHolder.itemView.findViewById(R.id.tv_add_more);

        // The delete icon is hidden when only one entry is left.
        if (demandBeanList.size() != 1){
            mDelIv.setVisibility(View.VISIBLE);
        } else {
            mDelIv.setVisibility(View.GONE);
        }

        tv_add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button hides itself only when a callback is set, and the callback is
                // expected to add an entry and rebind.
                if (onAddMoreClick != null){
                    tv_add_more.setVisibility(View.GONE);
                    onAddMoreClick.addMoreClick();
                }
            }
        });

        // A price of exactly 0.0 counts as unset and shows an empty field; any other value is
        // formatted by getDoubleString and the cursor is moved to its end.
        if (item.getPrice() == 0.0){
            ed_price.setText("");
        } else {
            ed_price.setText(getDoubleString(item.getPrice()));
            int index = String.valueOf(getDoubleString(item.getPrice())).length();
            ed_price.setSelection(index);
        }
        ed_name.setText(item.getProductName());
        ed_name.setSelection(item.getProductName().length());

        ed_desc.setText(item.getProductDescribe());
        ed_desc.setSelection(item.getProductDescribe().length());


        // Three entries is the limit at which "add more" is hidden.
        if (demandBeanList.size() == 3){
            tv_add_more.setVisibility(View.GONE);
        } else {
            tv_add_more.setVisibility(View.VISIBLE);
        }


        // Recycled views may still hold thumbnails from another item, so the strip is cleared and
        // rebuilt from getImgList() each time.
        ll_create_buy_img.removeAllViews();
        iv_create_buy.setVisibility(View.VISIBLE);

        if (item.getImgList() != null && item.getImgList().size() > 0){

            // With three images the add-image button is hidden.
            if (item.getImgList().size() == 3){
                iv_create_buy.setVisibility(View.GONE);
                ll_create_buy_img.removeAllViews();

            }

            if (item.getImgList().size() == 0){
                ll_create_buy_img.removeAllViews();
            }

            // Integer.parseInt throws NumberFormatException if getId() is not numeric.
            if (baseViewHolder.getLayoutPosition() == Integer.parseInt(item.getId())){
                ll_create_buy_img.removeAllViews();
            }

            for (int inter = 0;inter<item.getImgList().size();inter++){
                ImageView imageView = new ImageView(context);

                // Each thumbnail is 94dp square with a 5dp right margin, converted to pixels
                // through DensityUtils.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        new ViewGroup.LayoutParams(
                                DensityUtils.dp2px(context,94),
                                DensityUtils.dp2px(context,94)
                        )
                );

                lp.setMargins(0,0,DensityUtils.dp2px(context,5),0);

                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER);

                Glide.with(context).load(item.getImgList().get(inter)).into(imageView);

                ll_create_buy_img.addView(imageView);

                ll_create_buy_img.invalidate();
            }

        }


        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text resets the price to 0.0, which the bind above shows as an empty field
                // again.
                if (TextUtils.isEmpty(editable.toString())){
                    item.setPrice(0.0);
                } else {
                    // Partial input such as "." does not parse and counts as unset.
                    try {
                        item.setPrice(Double.parseDouble(editable.toString()));
                    } catch (NumberFormatException e) {
                        item.setPrice(0.0);
                    }
                }
            }
        };
        ed_price.addTextChangedListener(priceWatcher);
        // The watcher is stored under the view's id so that removeOldWatcher can find and detach
        // it on the next bind.
        ed_price.setTag(ed_price.getId(), priceWatcher);

        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (TextUtils.isEmpty(editable.toString())){
                    item.setProductName("");
                } else {
                    item.setProductName(editable.toString());
                }

            }
        };
        ed_name.addTextChangedListener(nameWatcher);
        ed_name.setTag(ed_name.getId(), nameWatcher);

        TextWatcher descWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (TextUtils.isEmpty(editable.toString())){
                    item.setProductDescribe("");
                } else {
                    item.setProductDescribe(editable.toString());
                }

            }
        };
        ed_desc.addTextChangedListener(descWatcher);
        ed_desc.setTag(ed_desc.getId(), descWatcher);

    }

    /**
     * Detaches the watcher stored by an earlier convert under the view's id; if no TextWatcher is
     * stored there, it does nothing.
     */
    private static void removeOldWatcher(EditText editText) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Returns whole numbers without decimals and anything else with two decimals: for 12.0, (int)
     * gives 12 and 12*1000 equals 12000, so the result is "12". For 12.5, 12000 differs from
     * 12500, so the result is "12.50". Only three decimals are compared, so 12.0004 also gives
     * "12". Locale.US keeps the decimal point as '.', which Double.parseDouble in the price
     * watcher can read back.
     */
    public static String getDoubleString(double number) {
        int intindex  = (int)number;
        int tem = (int)(number*1000);
        String nu;
        if (intindex*1000 == tem){
            nu = String.valueOf(intindex);
        }else {
            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
            nu =df.format(number);
        }
        return nu;
    }
}
