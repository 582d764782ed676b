/*
 * setContent sets the title, message and input views, so it works only after bindView has found
 * them. It clears the input each time, so text from an earlier prompt never carries over. The
 * chosen type is kept in a field and passed back unchanged on confirm. The listener may be null,
 * in which case confirming just closes the dialog. The window attributes make the dialog full
 * width and centred.
 */
package dalvetro.airbbag.lxm.hcy.chat;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.hcy.view.dialog.BaseDialog;
import dalvetro.airbbag.lxm.utils.ToastUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Group management prompts. setContent picks the prompt by type: 0 renames the group, 1 changes
 * its description, 2 confirms dissolving it (no input), 3 invites a member by user id. Confirming
 * hands the typed text and the type to ChooseListener.onYes and closes the dialog; with an input
 * shown, empty text is refused.
 */
public class ImHelperDialog extends BaseDialog {

    private TextView tvShowTitle, showText, Ok, tvCel;
    private EditText bjText;
    /**
     * Stored by setContent; an unknown value leaves the views as an earlier prompt set them but is
     * still passed to onYes.
     */
    private int type;
    private ChooseListener mListener;

    public interface ChooseListener {
        void onYes(String text, int type);
    }

    public ImHelperDialog(Context context) {
        super(context);
    }

    public ImHelperDialog setContent(int type) {
        this.type = type;
        // Cleared before the switch so every prompt starts empty, including case 2, where the
        // field is hidden; onYes therefore receives "" for that case.
        bjText.setText("");
        switch (type) {
            case 0:
                showInput("修改群组昵称", "请输入新的群组昵称");
                break;
            case 1:
                showInput("修改群组描述", "请输入新的群组描述");
                break;
            case 2:
                tvShowTitle.setText("解散群组");
                showText.setText("解散后所有成员将被移出群组，确定解散吗？");
                showText.setVisibility(View.VISIBLE);
                // Hiding the input is what lets confirm go ahead with empty text, because the
                // empty check in bindListener applies only while bjText is visible.
                bjText.setVisibility(View.GONE);
                break;
            case 3:
                showInput("邀请新成员", "请输入对方的用户ID");
                break;
            default:
                break;
        }
        return this;
    }

    public void setListener(ChooseListener listener) {
        this.mListener = listener;
    }

    /**
     * Shared by cases 0, 1 and 3; it hides the message line that case 2 may have shown on an
     * earlier call.
     */
    private void showInput(String title, String hint) {
        tvShowTitle.setText(title);
        showText.setVisibility(View.GONE);
        bjText.setVisibility(View.VISIBLE);
        bjText.setHint(hint);
    }

    @Override
    protected void bindView() {
        tvShowTitle = findViewById(R.id.tvShowTitle);
        showText = findViewById(R.id.showText);
        bjText = findViewById(R.id.bjText);
        Ok = findViewById(R.id.Ok);
        tvCel = findViewById(R.id.tvCel);
    }

    @Override
    protected void bindListener() {
        Ok.setOnClickListener(v -> {
            String text = bjText.getText().toString().trim();
            // The text is trimmed first, so "   " counts as empty and is refused while the input
            // is shown.
            if (bjText.getVisibility() == View.VISIBLE && TextUtils.isEmpty(text)) {
                ToastUtils.showToast(getContext(), "请输入内容");
                return;
            }
            if (mListener != null) {
                mListener.onYes(text, type);
            }
            // Dismisses after the callback, so onYes runs while the dialog is still showing.
            dismiss();
        });
        // Cancel closes the dialog without calling the listener.
        tvCel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void intiAttrs(WindowManager.LayoutParams param, Window window, boolean touchCanceled) {
        // The base attributes are applied first and then overridden, so the width, height and
        // gravity set here win.
        super.intiAttrs(param, window, touchCanceled);
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.WRAP_CONTENT;
        param.gravity = Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_im_helper;
    }
}
