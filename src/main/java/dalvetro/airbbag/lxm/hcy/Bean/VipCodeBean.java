/*
 * Read-only reply whose data holds two separate counts, vipCount and activationCount, both zero
 * until filled; nothing here relates one to the other.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class VipCodeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int vipCount;
        private int activationCount;

        public int getVipCount() {
            return vipCount;
        }

        public int getActivationCount() {
            return activationCount;
        }
    }
}
