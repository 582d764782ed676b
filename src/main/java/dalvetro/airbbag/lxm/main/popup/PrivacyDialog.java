/*
 * Builds a consent dialog with two paragraphs. Each paragraph joins string resources into one text
 * in which the privacy-policy part and the terms-of-service part are clickable spans. Span
 * positions come from the lengths of the pieces, and each piece has a trailing space appended. The
 * consent and disagree buttons dismiss the dialog and report 1 or 2 to a SetOnNoClick callback,
 * but only when one is set.
 */
package dalvetro.airbbag.lxm.main.popup;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.login.TextAgreeClick;
import dalvetro.airbbag.lxm.login.TextClick;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class PrivacyDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private WindowManager.LayoutParams lp;
    private Window win;
    private TextView tv_privacy_service;
    private TextView tv_airbbag_agreement;
    private TextView tv_consent;
    private TextView tv_disagree;
    public void setOnNoClick(SetOnNoClick onNoClick) {
        this.onNoClick = onNoClick;
    }

    private SetOnNoClick onNoClick;
    public PrivacyDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        // Inflates with the application context, while the strings and spans below use the
        // dialog's own context.
        LayoutInflater inflater = LayoutInflater.from(MyApplication.getContext());
        View view = inflater.inflate(R.layout.dialog_pricacy, null);
        setContentView(view);
        win = this.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        win.setAttributes(lp);
        tv_privacy_service = view.findViewById(R.id.tv_privacy_service);
        tv_airbbag_agreement = view.findViewById(R.id.tv_airbbag_agreement);
        tv_consent = view.findViewById(R.id.tv_consent);
        tv_consent.setOnClickListener(this);
        tv_disagree = view.findViewById(R.id.tv_disagree);
        tv_disagree.setOnClickListener(this);
        // Each piece gets a trailing space so the joined pieces read as separate words; that space
        // falls inside the span of the piece it follows.
        String community = context.getResources().getString(R.string.community) + " ";
        String privacy_text = context.getResources().getString(R.string.privacy_text) + " ";
        String terms_of_service = context.getResources().getString(R.string.terms_of_service) + " ";
        String and = context.getResources().getString(R.string.and) + " ";
        String understand = context.getResources().getString(R.string.understand) + " ";
        SpannableString sp = new SpannableString(community + privacy_text + and + terms_of_service + understand);
        // Offsets follow the join order community + privacy + and + terms + understand. For
        // example, lengths 10, 8, 4 and 12 give a privacy span from 10 to 18 and a terms span from
        // 22 to 34, ends exclusive.
        sp.setSpan(new TextClick(context), community.length(),
                community.length() + privacy_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAgreeClick(context), community.length() + privacy_text.length() + and.length(),
                community.length() + privacy_text.length() + and.length() + terms_of_service.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_privacy_service.setText(sp);
        // LinkMovementMethod routes taps on the text to its spans; without it the spans would not
        // respond.
        tv_privacy_service.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight keeps a tapped link from flashing a background colour.
        tv_privacy_service.setHighlightColor(Color.parseColor("#00000000"));

        String information = context.getResources().getString(R.string.information) + " ";
        String authorize = context.getResources().getString(R.string.authorize) + " ";
        // Same layout as the first paragraph, with information and authorize in place of community
        // and understand, so the offsets start from the length of information.
        SpannableString spannableString = new SpannableString(information + privacy_text + and + terms_of_service + authorize);
        spannableString.setSpan(new TextClick(context), information.length(),
                information.length() + privacy_text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAgreeClick(context), information.length() + privacy_text.length() + and.length(),
                information.length() + privacy_text.length() + and.length() + terms_of_service.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_airbbag_agreement.setText(spannableString);
        tv_airbbag_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_airbbag_agreement.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_consent:
                // With no callback set, the buttons neither dismiss nor report, which leaves the
                // dialog open.
                if (onNoClick != null) {
                    dismiss();
                    onNoClick.onNoClick(1);
                }
                break;
            case R.id.tv_disagree:
                if (onNoClick != null) {
                    dismiss();
                    onNoClick.onNoClick(2);
                }
                break;
        }
    }

    /**
     * type is 1 for consent and 2 for disagree.
     */
    public interface SetOnNoClick {
        public void onNoClick(int type);
    }
}
