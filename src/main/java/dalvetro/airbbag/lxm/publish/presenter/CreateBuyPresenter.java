/*
 * Sends buy-demand requests through the NetUrl service from HttpManger and forwards each result to
 * the CreateBuyListener that BasePresenter holds as mListener. Each method starts its own request,
 * so callbacks arrive in whatever order the responses come back. addBuy and addBuy2 both report to
 * addBuySuccess or addBuyFailed, so the listener cannot tell which endpoint answered. getDemand,
 * getDemandStatus and getDemandById leave onFailure empty, so when one of them fails the listener
 * receives no call at all.
 */
package dalvetro.airbbag.lxm.publish.presenter;

import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.app.MyApplication;
import dalvetro.airbbag.lxm.generation.bean.DemandDetailsBean2;
import dalvetro.airbbag.lxm.hcy.net.HttpManger;
import dalvetro.airbbag.lxm.hcy.net.NetUrl;
import dalvetro.airbbag.lxm.hcy.net.ResultObserver;
import dalvetro.airbbag.lxm.publish.bean.InsertProductBean;
import dalvetro.airbbag.lxm.publish.bean.AddDemandBean;
import dalvetro.airbbag.lxm.publish.bean.BuyDemandBean2;
import dalvetro.airbbag.lxm.publish.listener.CreateBuyListener;

public class CreateBuyPresenter extends BasePresenter<CreateBuyListener> {

    public CreateBuyPresenter(CreateBuyListener iBaseListener) {
        super(iBaseListener);
    }

    /**
     * Posts through addDemand wrapped in AddDemandBean; both callbacks skip a null listener.
     */
    public void addBuy(String prodJsonStr, int source) {
        // Both the JSON string and the source go into the bean's constructor, whereas addBuy2
        // fills its bean through setters.
        AddDemandBean addDemandBean = new AddDemandBean(prodJsonStr, source);
        HttpManger.getInstance().getApiService(NetUrl.class).addDemand(addDemandBean).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String data) {
                if (mListener != null) {
                    mListener.addBuySuccess(data);
                }
            }

            @Override
            protected void onFailure(Throwable e, String code) {
                if (mListener != null) {
                    // The listener receives the code argument from onFailure, not the Throwable.
                    mListener.addBuyFailed(code);
                }
            }
        });
    }

    /**
     * Posts through insertProduct.
     */
    public void addBuy2(String prodJsonStr, int source) {
        InsertProductBean insertProductBean = new InsertProductBean();
        insertProductBean.setProdJsonStr(prodJsonStr);
        insertProductBean.setSource(source);
        HttpManger.getInstance().getApiService(NetUrl.class).insertProduct(insertProductBean).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String data) {
                mListener.addBuySuccess(data);
            }

            @Override
            protected void onFailure(Throwable e, String code) {
                mListener.addBuyFailed(code);
            }
        });
    }

    public void getDemand() {
        // The parsed BuyDemandBean2 is delivered through var, not getBuyDemandSuccess.
        HttpManger.getInstance().getApiService(NetUrl.class).getBuyDemandDetails().subscribeWith(new ResultObserver<BuyDemandBean2>() {
            @Override
            protected void onResult(BuyDemandBean2 data) {
                mListener.var(data);
            }

            @Override
            protected void onFailure(Throwable e, String msg) {

            }
        });
    }


    public void getDemandStatus(String id, String userCode) {
        // The logged-in user's code from MyApplication goes before the caller's userCode, in the
        // order checkDemandApply takes them.
        HttpManger.getInstance().getApiService(NetUrl.class).checkDemandApply(id, MyApplication.getUserCode(), userCode).subscribeWith(new ResultObserver<String>() {
            @Override
            protected void onResult(String data) {
                mListener.getDemandStatus(data);
            }

            @Override
            protected void onFailure(Throwable e, String msg) {

            }
        });
    }


    //通过id查询的需求
    public void getDemandById(String id, String demandId) {
        // The response arrives already parsed as DemandDetailsBean2 and is handed to getDemandById
        // unchanged.
        HttpManger.getInstance().getApiService(NetUrl.class).getDemandDetails(demandId).subscribeWith(new ResultObserver<DemandDetailsBean2>() {
            @Override
            protected void onResult(DemandDetailsBean2 data) {
                mListener.getDemandById(data);
            }

            @Override
            protected void onFailure(Throwable e, String msg) {

            }
        });
    }


}
