/*
 * Shows a vertical list built from cardList through BankCardAdapter, with a button that starts
 * LinkCardActivity and a top-left image that closes the screen. The base class is given the
 * layout, the views and the bar through separate hooks. creatPresenter returns null, so this class
 * makes no server call.
 */
package dalvetro.airbbag.lxm.wallet.activity;

import dalvetro.airbbag.lxm.R;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.base.BaseActivity;
import dalvetro.airbbag.lxm.wallet.adapter.BankCardAdapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's debit cards, with a button that opens LinkCardActivity to add one. The server has no
 * call that lists the cards, so the list starts empty. This screen has no presenter.
 */
public class BankCardActivity extends BaseActivity {

    /**
     * Handed to the adapter when it is created; nothing in this class changes it afterwards.
     */
    private final List<String> cardList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView recycler_bank_card = findViewById(R.id.recycler_bank_card);
        recycler_bank_card.setLayoutManager(new LinearLayoutManager(this));
        recycler_bank_card.setAdapter(new BankCardAdapter(cardList));
        // LinkCardActivity opens on top of this screen, so returning from it lands back on this
        // list.
        findViewById(R.id.tv_add_bank_card).setOnClickListener(v ->
                startActivity(new Intent(BankCardActivity.this, LinkCardActivity.class)));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initBar() {
        // The title comes from the debit card string resource, and the left image finishes the
        // screen.
        setTitle(getResources().getString(R.string.debit_card));
        isLeftImgShow(true);
        setTopLeftButton(R.mipmap.finish, new OnImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    @Override
    public BasePresenter creatPresenter() {
        return null;
    }
}
