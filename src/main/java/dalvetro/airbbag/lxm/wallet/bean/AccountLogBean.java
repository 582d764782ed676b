/*
 * Read-only holder of account log entries: each has an int type, a double amount and a creation
 * time kept as a string. Nothing here sets the fields.
 */
package dalvetro.airbbag.lxm.wallet.bean;

import java.util.List;

public class AccountLogBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int type;
        private double amount;
        private String create_time;

        public int getType() {
            return type;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
