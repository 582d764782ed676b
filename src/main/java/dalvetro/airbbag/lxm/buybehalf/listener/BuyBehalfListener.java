/*
 * Callbacks that deliver buy-on-behalf results to a screen: order pages, cancel, delete and
 * receipt messages, buyer details, QR data and a bare failure signal.
 */
package dalvetro.airbbag.lxm.buybehalf.listener;

import dalvetro.airbbag.lxm.buybehalf.bean.BuyOnBehalfBean;
import dalvetro.airbbag.lxm.buybehalf.bean.BuyerDetailsBean;
import dalvetro.airbbag.lxm.hcy.camera.QrModel;

/**
 * 我的行程下的帮人买 接口
 */
public interface BuyBehalfListener {
    void getBuyOrderSuccess(BuyOnBehalfBean buyOnBehalfBean, boolean isLoadMore);

    void cancelBuySuccess(String message);

    void deleteBuySuccess(String message);

    void buyerReceiveSuccess(String message);

    void getDetailsSuccess(BuyerDetailsBean buyOnBehalfBean);

    void getBuyFailure();

    void getQrCode(QrModel qrModel);

    /**
     * This overload and the one above it share a name, and Java chooses between them by argument
     * type: a QrModel or a URL string.
     */
    void getQrCode(String url);
}
