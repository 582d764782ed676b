/*
 * Read-only reply holding a code and its expiry time, both kept as plain strings with no parsing;
 * data is null until filled.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class CodeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String expireTime;

        public String getCode() {
            return code;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }
}
