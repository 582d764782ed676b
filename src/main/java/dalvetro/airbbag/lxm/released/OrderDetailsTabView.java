/*
 * A LinearLayout that inflates the order-status layout into itself and looks up its six step
 * containers. The constructor inflates nothing, so callers must call init() or init(status) before
 * any of the fields are used. init(status) changes only status 1, painting the open-order step
 * white, and any other value leaves the layout as inflated.
 */
package dalvetro.airbbag.lxm.released;

import dalvetro.airbbag.lxm.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class OrderDetailsTabView extends LinearLayout {
    private LinearLayout ll_open_order , ll_paid_order , ll_taken_order, purcha_sed , ll_order_recaived , ll_evaluate;

    public OrderDetailsTabView(Context context) {
        super(context);
    }

    public OrderDetailsTabView init() {
        // attachToRoot true adds the inflated views as children of this view itself.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_order_details, this,true);
        ll_open_order = findViewById(R.id.ll_open_order);
        ll_paid_order = findViewById(R.id.ll_paid_order);
        ll_taken_order = findViewById(R.id.ll_taken_order);
        purcha_sed = findViewById(R.id.purcha_sed);
        ll_order_recaived = findViewById(R.id.ll_order_recaived);
        ll_evaluate = findViewById(R.id.ll_evaluate);
        return this;
    }

    /**
     * Both init methods return this, so they can be chained after construction.
     */
    public OrderDetailsTabView init(int status) {
        init();
        switch (status){
            case 1:
                ll_open_order.setBackgroundColor(Color.parseColor("#ffffff"));
                break;
        }
        return this;
    }

}
