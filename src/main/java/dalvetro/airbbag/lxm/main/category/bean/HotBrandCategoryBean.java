/*
 * Holds one Data object rather than a list, and that object groups three lists. Banners carry only
 * an image; brands carry an id, Chinese and English titles and a url; categories carry an id,
 * English and Chinese names and an image. All fields are read through getters only, and no code
 * here assigns them.
 */
package dalvetro.airbbag.lxm.main.category.bean;

import java.util.List;

public class HotBrandCategoryBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Any of these lists stays null when nothing assigns it, so a reader must handle null
         * before iterating.
         */
        private List<Banner> banners;
        private List<Brands> brands;
        private List<Categorys> categorys;

        public List<Banner> getBanners() {
            return banners;
        }

        public List<Brands> getBrands() {
            return brands;
        }

        public List<Categorys> getCategorys() {
            return categorys;
        }

        public static class Banner {
            private String image;

            public String getImage() {
                return image;
            }
        }

        public static class Brands {
            /**
             * The ids here are strings, unlike the int ids of FirstCategoryBean.Data.
             */
            private String id;
            private String titleCn;
            private String titleEn;
            private String url;

            public String getId() {
                return id;
            }

            public String getTitleCn() {
                return titleCn;
            }

            public String getTitleEn() {
                return titleEn;
            }

            public String getUrl() {
                return url;
            }
        }

        public static class Categorys {
            private String id;
            private String name;
            private String nameCn;
            private String image;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNameCn() {
                return nameCn;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
