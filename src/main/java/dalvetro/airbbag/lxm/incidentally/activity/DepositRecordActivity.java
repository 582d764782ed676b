/*
 * Screen showing deposit history as two tabs, paid deposits and refunded deposits, each a fragment
 * in the same container. Setup gets the FragmentManager, binds the two tab views and shows the
 * paid tab. Tapping a tab restyles both tabs and calls setChoiceItem, which hides every known
 * fragment and then adds or shows the chosen one in a single transaction. Fragments are created
 * lazily on first selection and reused after that.
 */
package dalvetro.airbbag.lxm.incidentally.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.incidentally.fragment.DepositPaidFragment;
import dalvetro.airbbag.lxm.incidentally.fragment.RefundedDepositFragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Each fragment field holds null until its tab is first selected or its fragment is found by tag.
 */
public class DepositRecordActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_wait, tv_cum;
    private FragmentManager fManager;
    private DepositPaidFragment depositPaidFragment;
    private RefundedDepositFragment refundedDepositFragment;

    @Override
    protected void initViewsAndEvents() {
        // Must be assigned before setChoiceItem runs, because every transaction begins from it.
        fManager = getSupportFragmentManager();
        findViwe();
        // Index 0 opens the paid-deposit tab, matching the default tab styling expected from the
        // layout.
        setChoiceItem(0);
    }

    @Override
    public BasePresenter creatPresenter() {
        // This screen works without a presenter.
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_deposit_record;
    }

    @Override
    protected void initBar() {
        setTitle(getString(R.string.deposit_history));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }


    /**
     * Both tabs route clicks to this activity's onClick.
     */
    public void findViwe() {
        tv_wait = (TextView) findViewById(R.id.tv_wait);
        tv_cum = (TextView) findViewById(R.id.tv_cum);
        tv_wait.setOnClickListener(this);
        tv_cum.setOnClickListener(this);
    }


    private void setChoiceItem(int index) {
        FragmentTransaction transaction = fManager.beginTransaction();
        // After the activity is recreated, the FragmentManager restores fragments that were added
        // earlier while these fields start null. Looking them up by tag reuses them instead of
        // adding a duplicate over the same container.
        if (depositPaidFragment == null) {
            depositPaidFragment = (DepositPaidFragment) fManager.findFragmentByTag("deposit_paid");
        }
        if (refundedDepositFragment == null) {
            refundedDepositFragment = (RefundedDepositFragment) fManager.findFragmentByTag("deposit_refunded");
        }
        // Hiding both before showing one leaves only the selected fragment visible. For example,
        // switching from 0 to 1 hides the paid fragment and adds or shows the refunded one.
        hideFragments(transaction);
        // Any index other than 0 or 1 leaves every fragment hidden.
        switch (index) {
            case 0:
                if (depositPaidFragment == null) {
                    depositPaidFragment = new DepositPaidFragment();
                    transaction.add(R.id.frame_reward, depositPaidFragment, "deposit_paid");
                } else {
                    transaction.show(depositPaidFragment);
                }
                break;
            case 1:
                if (refundedDepositFragment == null) {
                    refundedDepositFragment = new RefundedDepositFragment();
                    transaction.add(R.id.frame_reward, refundedDepositFragment, "deposit_refunded");
                } else {
                    transaction.show(refundedDepositFragment);
                }
                break;

        }
        // Uses commit rather than commitNow, so the change runs asynchronously on the main thread.
        transaction.commit();
    }


    private void hideFragments(FragmentTransaction transaction) {

        // A fragment that has not been created yet is skipped, since there is nothing to hide.
        if (depositPaidFragment != null) {
            transaction.hide(depositPaidFragment);
        }
        if (refundedDepositFragment != null) {
            transaction.hide(refundedDepositFragment);
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch swaps the filled background and white text to the tapped tab and gives the
        // other tab a white background with dark text before switching fragments.
        switch (view.getId()) {
            case R.id.tv_wait:
                tv_wait.setBackgroundResource(R.drawable.shape_depart);
                tv_wait.setTextColor(Color.parseColor("#ffffff"));
                tv_cum.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_cum.setTextColor(Color.parseColor("#393939"));
                setChoiceItem(0);
                break;
            case R.id.tv_cum:
                tv_wait.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_wait.setTextColor(Color.parseColor("#393939"));
                tv_cum.setBackgroundResource(R.drawable.shape_return);
                tv_cum.setTextColor(Color.parseColor("#ffffff"));
                setChoiceItem(1);
                break;
        }
    }
}
