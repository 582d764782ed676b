/*
 * Carries a single-product detail response: an integer code, a message and one Product record with
 * ids, brand, category levels, prices, images and a list of Parity comparison entries. Every
 * accessor reads or writes one field with no checks, so absent values show as 0, 0.0 or null.
 * Unlike the list bean in PlatformProductBean, the text field here is named message and the
 * product id is a String.
 */
package dalvetro.airbbag.lxm.product.bean;

import java.util.List;

public class ProductInfoBean {

    private int code;
    /**
     * Holds one Product, not a list, and stays null until setData is called, so a chain such as
     * getData().getName() needs a null check first.
     */
    private Product data;
    private String message;

    public Product getData() {
        return data;
    }

    public void setData(Product data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A static nested class, so a Product can be built and filled on its own; it shares many field
     * names with PlatformProductBean.Data, but not always their types.
     */
    public static class Product {

        /**
         * The three category levels use mixed types: firstCatId and thirdCatId are int and default
         * to 0, while secondCatId is a String and defaults to null, so callers must test each one
         * differently.
         */
        private int firstCatId;
        private String brandId;
        private String brandName;
        private String catName;
        private int collectNum;
        private int countryId;
        private String currencyName;
        /**
         * A String here, whereas the row id in the list bean is an int, so ids from the two beans
         * only compare after a conversion.
         */
        private String id;
        private String image;
        private String mallId;
        private String name;
        private double priceCn;
        private String secondCatId;
        private int status;
        private int thirdCatId;
        private String smallCountryAndSmallCountry;//相关商品小图logo
        /**
         * Kept alongside priceCn and priceUs as a plain double; this class applies no rounding,
         * formatting or currency link between the three.
         */
        private double priceLo;
        private double priceUs;
        private List<Parity> parity;//比价信息

        public String getSmallCountryAndSmallCountry() {
            return smallCountryAndSmallCountry;
        }

        public void setSmallCountryAndSmallCountry(String smallCountryAndSmallCountry) {
            this.smallCountryAndSmallCountry = smallCountryAndSmallCountry;
        }

        public List<Parity> getParity() {
            return parity;
        }

        /**
         * Stores the given list reference without copying it, so edits made to that list after the
         * call are seen through getParity; null is accepted and returned as is.
         */
        public void setParity(List<Parity> parity) {
            this.parity = parity;
        }

        public void setFirstCatId(int firstCatId) {
            this.firstCatId = firstCatId;
        }

        public int getFirstCatId() {
            return firstCatId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSecondCatId() {
            return secondCatId;
        }

        public void setSecondCatId(String secondCatId) {
            this.secondCatId = secondCatId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setMallId(String mallId) {
            this.mallId = mallId;
        }

        public String getMallId() {
            return mallId;
        }

        public void setThirdCatId(int thirdCatId) {
            this.thirdCatId = thirdCatId;
        }

        public int getThirdCatId() {
            return thirdCatId;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getCatName() {
            return catName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setPriceCn(double priceCn) {
            this.priceCn = priceCn;
        }

        public double getPriceCn() {
            return priceCn;
        }

        public double getPriceLo() {
            return priceLo;
        }

        public void setPriceLo(double priceLo) {
            this.priceLo = priceLo;
        }

        public double getPriceUs() {
            return priceUs;
        }

        public void setPriceUs(double priceUs) {
            this.priceUs = priceUs;
        }


        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }
    }

}
