/*
 * Read-only code and message of an answer. An unset code reads 0.
 */
package dalvetro.airbbag.lxm.hcy.net;

public class BaseResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
