/*
 * Holds the list of mall entries NewBannerAdapter shows. Each DataBean has an int id and fourteen
 * string fields, each with a getter and a setter, so an entry can be built or edited in code.
 * NewBannerAdapter reads only mallLogo, mallName and englishName, and none of the others.
 */
package dalvetro.airbbag.lxm.main.home.bean;

import java.util.List;

public class NewBannerAdapterBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int, separate from the string mallId; neither field is derived from the other.
         */
        private int id;
        private String mallId;
        /**
         * Shown by NewBannerAdapter when LanguageUtil.isChinese() is true.
         */
        private String mallName;
        /**
         * Shown by NewBannerAdapter in every other language.
         */
        private String englishName;
        private String originalName;
        private String mallType;
        /**
         * Loaded into ms_logo by NewBannerAdapter through GlideUtils.displayImage.
         */
        private String mallLogo;
        private String mallPic;
        private String popularPic;
        private String mallLink;
        private String cityId;
        private String address;
        /**
         * Kept as a string; nothing here parses it.
         */
        private String businessTime;
        /**
         * A string, so any formatting in it is kept as given.
         */
        private String telephone;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMallId() {
            return mallId;
        }

        public void setMallId(String mallId) {
            this.mallId = mallId;
        }

        public String getMallName() {
            return mallName;
        }

        /**
         * A change to a shown entry appears only after the adapter is notified and rebinds that
         * cell.
         */
        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getOriginalName() {
            return originalName;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public String getMallType() {
            return mallType;
        }

        public void setMallType(String mallType) {
            this.mallType = mallType;
        }

        public String getMallLogo() {
            return mallLogo;
        }

        /**
         * As with the name, a new logo shows only once the cell is bound again.
         */
        public void setMallLogo(String mallLogo) {
            this.mallLogo = mallLogo;
        }

        public String getMallPic() {
            return mallPic;
        }

        public void setMallPic(String mallPic) {
            this.mallPic = mallPic;
        }

        public String getPopularPic() {
            return popularPic;
        }

        public void setPopularPic(String popularPic) {
            this.popularPic = popularPic;
        }

        public String getMallLink() {
            return mallLink;
        }

        public void setMallLink(String mallLink) {
            this.mallLink = mallLink;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public void setBusinessTime(String businessTime) {
            this.businessTime = businessTime;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
