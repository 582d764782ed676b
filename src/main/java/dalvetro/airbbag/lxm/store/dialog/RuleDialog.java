/*
 * Shows a centered, full-width dialog with a title and a vertical list of rule texts, chosen once
 * by the status passed to the constructor. initView builds RuleBean rows from string resources,
 * tags each one with an item type, and hands the list to RuleAdapter. The close icon is the only
 * view with a click handler. Status 1 gives the invitation rules and status 2 the coupon policy.
 * Any other status leaves the list empty and the title as laid out.
 */
package dalvetro.airbbag.lxm.store.dialog;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.store.adapter.RuleAdapter;
import dalvetro.airbbag.lxm.store.bean.RuleBean;
import dalvetro.airbbag.lxm.utils.AbSpacesItemDecoration;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RuleDialog extends Dialog implements View.OnClickListener {
    private ImageView iv_close;
    private RecyclerView recycler_rule;
    /**
     * Filled only by initView and never cleared, so calling initView a second time on the same
     * dialog appends a second copy of the rows.
     */
    private List<RuleBean> rewardList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private RuleAdapter ruleAdapter;
    private Context context;
    private TextView tv_rule_title;

    /**
     * The status must be known at construction, because the rows are built once here and no method
     * changes them later.
     */
    public RuleDialog(Context context, int status) {
        super(context);
        this.context = context;
        initView(status);
    }

    public void initView(int status) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_rule, null);
        setContentView(view);
        recycler_rule = view.findViewById(R.id.recycler_rule);
        // The layout manager is created before the list is built, but it is attached only after
        // all rows are added at the end of initView.
        layoutManager = new LinearLayoutManager(context);
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        tv_rule_title = view.findViewById(R.id.tv_rule_title);
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(params);
        // An outside tap does not close the dialog, so it closes through the close icon or the
        // back key.
        this.setCanceledOnTouchOutside(false);
        // Status 1 order is a type 0 heading, five type 1 rows, one type 2 row, then three type 3
        // rows, ten rows in all.
        if (status == 1) {
            tv_rule_title.setText(context.getString(R.string.how_to_invite_friends));
            RuleBean ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.what_tybe_of_coupons_you_will_receive));
            ruleBean1.setItemType(0);
            rewardList.add(ruleBean1);
            // One variable is reused for every row, but a new RuleBean is created before each
            // setRule, so each list entry is a separate object.
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.invite_first_friend));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.invite_20_friend));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.invite_25_friend));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.invite_30_friend));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.invite_35_friend));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            // This row gets an item type but no rule text, so RuleAdapter receives it holding
            // whatever RuleBean has by default.
            ruleBean1.setItemType(2);
            rewardList.add(ruleBean1);
        recycler_rule = view.findViewById(R.id.recycler_rule);
        layoutManager = new LinearLayoutManager(context);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.user_in_airshop_stores_only));
            ruleBean1.setItemType(3);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.to_complete_the_invitation_process));
            ruleBean1.setItemType(3);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.coupons_shall_be_revoked));
            ruleBean1.setItemType(3);
            rewardList.add(ruleBean1);
        }else if(status==2){
            tv_rule_title.setText(context.getString(R.string.community_polity));
            RuleBean ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.coupons_introduction));
            ruleBean1.setItemType(0);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.all_coupons_need_to_be_used));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.one_coupon_has_to_be_used_on_one_time));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.coupons_could_be_acquired_by_inviting));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.the_coupons_will_revoked_should_the_user));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.the_coupon_will_be_revoked_in_the_situation_of_refund));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.coupons_can_not_be_cashed));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
            ruleBean1 = new RuleBean();
            ruleBean1.setRule(context.getString(R.string.airbbag_reserves_the_right_of_final));
            ruleBean1.setItemType(1);
            rewardList.add(ruleBean1);
        }
        // The adapter wraps the list built above. For a status other than 1 or 2 it gets an empty
        // list, and the dialog shows only the title and the close icon.
        ruleAdapter = new RuleAdapter(rewardList);
        recycler_rule.setLayoutManager(layoutManager);
        recycler_rule.setAdapter(ruleAdapter);
        recycler_rule.addItemDecoration(new AbSpacesItemDecoration(10));
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is registered with this listener, so any other id falls through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

}
