/*
 * Holds four lists in data, brands, categorys, countrys and malls, all of the same
 * ScreenContentBean type, so one code path can handle any of them. Each list is null until filled
 * from outside.
 */
package dalvetro.airbbag.lxm.product.bean;

import java.util.List;

public class ScreenBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ScreenContentBean> brands;
        private List<ScreenContentBean> categorys;
        private List<ScreenContentBean> countrys;
        private List<ScreenContentBean> malls;

        public List<ScreenContentBean> getBrands() {
            return brands;
        }

        public List<ScreenContentBean> getCategorys() {
            return categorys;
        }

        public List<ScreenContentBean> getCountrys() {
            return countrys;
        }

        public List<ScreenContentBean> getMalls() {
            return malls;
        }
    }
}
