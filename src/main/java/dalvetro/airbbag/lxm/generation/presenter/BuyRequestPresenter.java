/*
 * Builds request beans for the demand marketplace, sends them through the HttpManger NetUrl
 * service and forwards each reply to a BuyRequestListener. getDemand is the only stateful call. It
 * keeps a page counter that a refresh resets to 1 and that each response advances, so repeated
 * non-refresh calls walk forward through pages of 20. The other methods are one-shot requests
 * whose success and failure callbacks map onto the listener methods. Two of them fill in the
 * current user code from MyApplication.
 */
package dalvetro.airbbag.lxm.generation.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.generation.bean.AddApplyBean;
import dalvetro.airbbag.lxm.generation.bean.SubmitSmallTicketBean;
import dalvetro.airbbag.lxm.generation.bean.ApplyPriceLogDetailsBean;
import dalvetro.airbbag.lxm.generation.listener.BuyRequestListener;
import dalvetro.airbbag.lxm.hcy.Bean.DemandSearchBean;
import dalvetro.airbbag.lxm.hcy.Bean.UpDemandSearchBean;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;

import android.text.TextUtils;

public class BuyRequestPresenter extends BasePresenter<BuyRequestListener>{
    /**
     * Next page number to request; it starts at 1, is reset by a refresh in getDemand and is
     * advanced only in that method's success callback.
     */
    private int page = 1;

    public BuyRequestPresenter(BuyRequestListener listener) {
        super(listener);
    }

    //获取需求列表
    public void getDemand(final String categoryId, String type, String isAsc, String productName,String destinationCityId,final boolean isDown,String destinationCountryId,String destinationStateId,String isTime) {
        // A refresh restarts at the first page before the bean is built, so the request below
        // sends pageNum 1.
        if (isDown) {
            page=1;
        }
        UpDemandSearchBean upDemandSearchBean = new UpDemandSearchBean();
        // An empty category or the value "0" leaves the category unset, so the search is not
        // narrowed by category.
        if (!TextUtils.isEmpty(categoryId)&&!categoryId.equals("0")) {
            upDemandSearchBean.setCategoryId(categoryId);
        }

        //判断用户点击筛选有没有时间筛选
        if (!TextUtils.isEmpty(isTime)){
            // Any non-empty isTime sorts by creation time; otherwise, including null, the sort
            // column is the price fee, and isAsc sets the direction.
            upDemandSearchBean.setOrderByColumn("ao.create_time");
        }else {
            upDemandSearchBean.setOrderByColumn("ao.price_fee");
        }

        upDemandSearchBean.setType(type);
        upDemandSearchBean.setIsAsc(isAsc);
        upDemandSearchBean.setProductName(productName);
        // Page number and size travel as strings, and the size is fixed at 20.
        upDemandSearchBean.setPageNum(page+"");
        upDemandSearchBean.setPageSize("20");
        // Only null skips a destination filter; an empty string is still set on the bean.
        if (destinationCityId!=null){
            upDemandSearchBean.setDestinationCityId(destinationCityId);
        }
        if (destinationCountryId!=null){
            upDemandSearchBean.setDestinationCountryId(destinationCountryId);
        }
        if (destinationStateId!=null){
            upDemandSearchBean.setDestinationStateId(destinationStateId);
        }
        HttpManger.getInstance().getApiService(NetUrl.class).getDemandSearch(upDemandSearchBean).subscribeWith(new ResultObserver<DemandSearchBean>() {
            @Override
            protected void onResult(DemandSearchBean demandSearchBean) {
                if (demandSearchBean!=null){
                    // isDown is handed back unchanged alongside the page, matching the reset
                    // decision made before the request.
                    mListener.getBuyRequestSuccess(demandSearchBean,isDown);
                }
                // The counter advances after any response, including a null bean. Example: a
                // refresh sends page 1, page becomes 2, and the next non-refresh call sends 2. A
                // second call made before a reply arrives sends the same number again.
                page++;
            }

            // Failures are reported through getFailed; the page counter stays unchanged.
            @Override
            protected void onFailure(Throwable e, String message) {
                // No message is passed on; the listener only learns that a request failed.
                mListener.getFailed();
            }
        });
    }

    //加入意向单
    public void addIntention(String buyerDemandId, String demandId, String applyImages, String json, String applyRemark, String travelId,String applyVideo){
        AddApplyBean addApplyBean=new AddApplyBean();
        addApplyBean.setApplyImages(applyImages);
        addApplyBean.setJson(json);
        addApplyBean.setApplyRemark(applyRemark);
        // The applicant is always the current user from MyApplication, not a parameter.
        addApplyBean.setApplyUserid(MyApplication.getUserCode());
        addApplyBean.setBuyerDemandId(buyerDemandId);
        addApplyBean.setDemandId(demandId);
        addApplyBean.setTravelId(travelId);
        addApplyBean.setApplyVideo(applyVideo);
        HttpManger.getInstance().getApiService(NetUrl.class).addApply(addApplyBean).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String demandUserid) {
                // The reply string is passed on as the demand user id.
                mListener.getAddIntentionUser(demandUserid);
            }

            @Override
            protected void onFailure(Throwable e, String message) {
                // Shares getFailed with getDemand, so the listener cannot tell which of the two
                // requests failed.
                mListener.getFailed();
            }
        });
    }

    //看着需求状态
    public void getDemandStatus(String demandId,String type){
        // Checks the current user's apply state for the demand; type is forwarded unchanged and
        // the raw reply string goes to getDemandStatus.
        HttpManger.getInstance().getApiService(NetUrl.class).checkDemandApply(demandId, MyApplication.getUserCode(),type).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String s) {
                    mListener.getDemandStatus(s);
            }

            @Override
            protected void onFailure(Throwable e, String message) {

            }
        });
    }

    //客需求检查
    public void getApplyPriceLogDetails(String id, String userid) {
        // Unlike addIntention and getDemandStatus, the user id here comes from the caller rather
        // than MyApplication.
        HttpManger.getInstance().getApiService(NetUrl.class).getApplyPricelogDetails(id, userid)
                .subscribeWith(new ResultObserver<ApplyPriceLogDetailsBean>() {
                    @Override
                    protected void onResult(ApplyPriceLogDetailsBean applyPriceLogDetailsBean) {
                        mListener.getApplyPriceLogDetailsSuccess(applyPriceLogDetailsBean);
                    }

                    @Override
                    protected void onFailure(Throwable e, String message) {

                    }
                });
    }

    //客需求宣传
    public void submitSmallTicket(SubmitSmallTicketBean submitSmallTicketBean) {
        HttpManger.getInstance().getApiService(NetUrl.class).submitSmallTicket(submitSmallTicketBean)
                .subscribeWith(new ResultObserver<String>() {
                    @Override
                    protected void onResult(String s) {
                        mListener.submitSmallTicketSuccess(s);
                    }

                    @Override
                    protected void onFailure(Throwable e, String message) {
                        // Success goes to submitSmallTicketSuccess and failure text to
                        // submitSmallTicketFailed.
                        mListener.submitSmallTicketFailed(message);
                    }
                });
    }

}
