/*
 * Maps a PersonalDemandBean plus values computed by the caller into an InsertOrderBean, posts it
 * through insertOrder and reports the outcome to UpdateDelDemandListener. isJumpForward is not
 * sent to the server. The observer captures it and returns it unchanged in both callbacks. The
 * bean's strings are copied as they are, so a null field stays null in the request.
 */
package dalvetro.airbbag.lxm.publish.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.publish.bean.InsertOrderBean;
import dalvetro.airbbag.lxm.publish.bean.PersonalDemandBean;
import dalvetro.airbbag.lxm.publish.listener.UpdateDelDemandListener;

public class UpdateDelDemandPresenter extends BasePresenter<UpdateDelDemandListener> {

    public UpdateDelDemandPresenter(UpdateDelDemandListener iBaseListener) {
        super(iBaseListener);
    }


    /**
     * One request serves both adding and updating: the form bean is merged with caller-computed
     * values and posted through insertOrder.
     */
    public void updatOrAddDemand(PersonalDemandBean bean, int source,
                                 double vipFee, double travelerFeeRatio, String categoryId, boolean isJumpForward,
                                 double minimumLoad,double totalCommodityPriceThreshold) {
        // Fields whose names differ only in case style, such as ship_addrid and ShipAddrId, are
        // matched one by one. Adding a form field means adding a line here as well.
        InsertOrderBean insertOrderBean = new InsertOrderBean();
        insertOrderBean.setBuyType(bean.getBuy_type());
        // categoryId and source come from the arguments, not from the bean.
        insertOrderBean.setCategoryId(categoryId);
        insertOrderBean.setCountryId(bean.getCountry_id());
        insertOrderBean.setDeliveryType(bean.getDelivery_type());
        insertOrderBean.setFirestDiscountFee(bean.getFirest_discount_fee());
        insertOrderBean.setPriceFee(bean.getPrice_fee());
        insertOrderBean.setPricechangeBuytype(bean.getPricechange_buytype());
        insertOrderBean.setProdJson(bean.getProd_json());
        insertOrderBean.setRemark(bean.getRemark());
        insertOrderBean.setShipAddrId(bean.getShip_addrid());
        insertOrderBean.setSource(source);
        insertOrderBean.setStockoutBuytype(bean.getStockout_buytype());
        //总费用
        insertOrderBean.setTotalFee(bean.getTotal_fee());
        insertOrderBean.setTravelerFee(bean.getTraveler_fee());
//        vip优惠费用
        insertOrderBean.setVipFee(vipFee);
        // 去掉vip优惠的总费用
        insertOrderBean.setVipTotalFee(bean.getVipTotalFee());
        //利询iCan签费用比例
        insertOrderBean.setTravelerFeeRatio(travelerFeeRatio);
        // These thresholds are only forwarded, and no totals are compared against them here.
        insertOrderBean.setMinimumLoad(minimumLoad);
        insertOrderBean.setTotalCommodityPriceThreshold(totalCommodityPriceThreshold);

        HttpManger.getInstance().getApiService(NetUrl.class)
                .insertOrder(insertOrderBean).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String data) {
                // On success the listener gets the raw response string together with the flag.
                if (mListener != null)
                    mListener.onUpdateOrAddDemandSuccess(data, isJumpForward);
            }

            @Override
            protected void onFailure(Throwable e, String msg) {
                // The Throwable and msg are dropped here, so the listener gets only the flag.
                if (mListener != null)
                    mListener.onFailed(isJumpForward);
            }
        });

    }
}
