/*
 * Supplies report categories and submits reports for the ReportListener held as mListener.
 * getReportType makes no request: it parses a fixed JSON string with JsonParseUtils and answers at
 * once, on the calling thread. report() posts the form through the ApiServer builder and forwards
 * either the raw response or a bare failure signal.
 */
package dalvetro.airbbag.lxm.post.presenter;

import dalvetro.airbbag.lxm.api.ApiServer;
import dalvetro.airbbag.lxm.api.BasePresenter;
import dalvetro.airbbag.lxm.api.LoadTasksCallBack;
import dalvetro.airbbag.lxm.hcy.util.JsonParseUtils;
import dalvetro.airbbag.lxm.post.bean.ReportTypeBean;
import dalvetro.airbbag.lxm.post.listener.ReportListener;
import dalvetro.airbbag.lxm.utils.UrlFactory;

import java.util.HashMap;

/**
 *  report
 */
public class ReportPresenter  extends BasePresenter<ReportListener>{
    public ReportPresenter(ReportListener iBaseView) {
        super(iBaseView);
    }

    /**
     * 获取举报类型
     */
    public  void getReportType(){
        // Six categories, ids 1 to 6, each with a name and a nameCn, wrapped in an envelope with
        // code, data and message fields.
        String type="{\"code\":200,\"data\":[{\"id\":1,\"name\":\"Violence and Criminal Behavior\",\"nameCn\":\"色情低俗\"},{\"id\":2,\"name\":\"Safety\",\"nameCn\":\"违法违规\"},{\"id\":3,\"name\":\"Objectionable Content\",\"nameCn\":\"广告内容\"},{\"id\":4,\"name\":\"Integrity and Authenticity\",\"nameCn\":\"造谣,伪科学\"},{\"id\":5,\"name\":\"Respecting Intellectual Property\",\"nameCn\":\"侵权行为\"},{\"id\":6,\"name\":\"Content-Related Requests\",\"nameCn\":\"不友善内容\"}],\"message\":\"success\"}";
        ReportTypeBean jsonBean = JsonParseUtils.json2Object(type, ReportTypeBean.class);
        // Called synchronously before getReportType returns, with no null check, so mListener has
        // to be non-null here.
        mListener.getReportType(jsonBean);
    }

    public void report(String userId, String postId, String type, String content, String images){
        HashMap<String, String> map = new HashMap<>();
        // Keys here are snake_case: the post id is sent as target_id and the report type as
        // cat_id.
        map.put("user_id",userId);
        map.put("target_id",postId);
        map.put("cat_id",type);
        map.put("content",content);
        map.put("images",images);
        String report=UrlFactory.REPORT_POST;
        ApiServer.getInstance()
                .url(report)
                .setParams(map)
                .execute(new LoadTasksCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        if (mListener!=null){
                            mListener.reportSuccess(json);
                        }

                    }


                    @Override
                    public void onFailed(int code, String msg) {
                        if (mListener!=null){
                            // onFailure takes no arguments, so the code and message are not passed
                            // on.
                            mListener.onFailure();
                        }
                    }
                });
    }

}
