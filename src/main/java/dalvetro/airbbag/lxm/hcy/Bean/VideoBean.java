/*
 * Read-only reply carrying a status code, a message and data as a list of strings, which is null
 * until filled.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

import java.util.List;

public class VideoBean {
    private int code;
    private String msg;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getData() {
        return data;
    }
}
