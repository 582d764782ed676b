/*
 * Read-only reply whose data holds one double, resultfloat; data is null until filled, and a fresh
 * DataBean returns 0.0.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

public class ExchangeRateBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double resultfloat;

        public double getResultfloat() {
            return resultfloat;
        }
    }
}
