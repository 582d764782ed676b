/*
 * Holds id and expireTime, plus a data field of this same type, so the values can sit one level
 * down under getData(). The outer fields stay null when only the inner object carries them.
 */
package dalvetro.airbbag.lxm.buybehalf.bean;

public class QRFarameBean {
    private QRFarameBean data;
    private String id;
    private String expireTime;

    public QRFarameBean getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
