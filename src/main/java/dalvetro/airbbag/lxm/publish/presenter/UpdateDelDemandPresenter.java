package dalvetro.airbbag.lxm.publish.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.publish.bean.Bean4;
import dalvetro.airbbag.lxm.publish.bean.PersonalDemandBean;
import dalvetro.airbbag.lxm.publish.listener.UpdateDelDemandListener;

public class UpdateDelDemandPresenter extends BasePresenter<UpdateDelDemandListener> {

    public UpdateDelDemandPresenter(UpdateDelDemandListener iBaseListener) {
        super(iBaseListener);
    }


    /**
     * One request serves both adding and updating: the form bean is merged with caller-computed
     * values and posted through getVarAdd.
     */
    public void updatOrAddDemand(PersonalDemandBean bean, int source,
                                 double vipFee, double travelerFeeRatio, String categoryId, boolean isJumpForward,
                                 double minimumLoad,double totalCommodityPriceThreshold) {
        // Fee fields pass through as the bean's strings, while vipFee, travelerFeeRatio,
        // minimumLoad and the threshold arrive as doubles from the caller.
        Bean4 bean4 = new Bean4();
        bean4.setBuyType(bean.getBuy_type());
        bean4.setCategoryId(categoryId);
        bean4.setCountryId(bean.getCountry_id());
        bean4.setDeliveryType(bean.getDelivery_type());
        bean4.setFirestDiscountFee(bean.getFirest_discount_fee());
        bean4.setPriceFee(bean.getPrice_fee());
        bean4.setPricechangeBuytype(bean.getPricechange_buytype());
        bean4.setProdJson(bean.getProd_json());
        bean4.setRemark(bean.getRemark());
        bean4.setShipAddrId(bean.getShip_addrid());
        bean4.setSource(source);
        bean4.setStockoutBuytype(bean.getStockout_buytype());
        //总费用
        bean4.setTotalFee(bean.getTotal_fee());
        bean4.setTravelerFee(bean.getTraveler_fee());
//        vip优惠费用
        bean4.setVipFee(vipFee);
        // 去掉vip优惠的总费用
        bean4.setVipTotalFee(bean.getVipTotalFee());
        //利询iCan签费用比例
        bean4.setTravelerFeeRatio(travelerFeeRatio);
        // minimumLoad and totalCommodityPriceThreshold are forwarded as given, with no range check
        // here.
        bean4.setMinimumLoad(minimumLoad);
        bean4.setTotalCommodityPriceThreshold(totalCommodityPriceThreshold);

        // isJumpForward is captured by the observer and handed back on both outcomes, so the
        // caller can decide navigation after the reply.
        HttpManger.getInstance().getApiService(NetUrl.class)
                .getVarAdd(bean4).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String data) {
                if (mListener != null)
                    mListener.onUpdateOrAddDemandSuccess(data, isJumpForward);
            }

            @Override
            protected void onFailure(Throwable e, String msg) {
                if (mListener != null)
                    mListener.onFailed(isJumpForward);
            }
        });

    }
}
