/*
 * Receives ReportPresenter outcomes: the report type list, the raw report response, or a failure.
 */
package dalvetro.airbbag.lxm.post.listener;

import dalvetro.airbbag.lxm.post.bean.ReportTypeBean;

public interface ReportListener {
    void getReportType(ReportTypeBean bean);
    void reportSuccess(String result);
    void onFailure();
}
