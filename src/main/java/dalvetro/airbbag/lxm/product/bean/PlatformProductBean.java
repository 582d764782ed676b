/*
 * Carries a list response: an integer code, a message and a list of product rows, each a plain
 * mutable record of ids, brand, category, prices, an image and a comparison string. Nothing is
 * derived or checked, since every accessor reads or writes exactly one field. Unset numbers read
 * as 0, and unset strings and the list read as null.
 */
package dalvetro.airbbag.lxm.product.bean;

import java.util.List;

public class PlatformProductBean {

    /**
     * Stays 0 until setCode is called, because the class declares no constructor that sets it.
     */
    private int code;
    /**
     * Null until setData runs, so readers must check it before iterating; the row order is
     * whatever the caller supplied.
     */
    private List<Data> data;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, so later changes to that list
     * show through getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * A static nested class, so rows can be created without an outer instance; like the envelope,
     * it only holds values and converts nothing.
     */
    public static class Data {

        private int id;
        private int bigCatId;//所属哪个大类
        private String prodId;//id
        private int status;//状态
        private String brandName;//品牌
        private int countryId;//国家id
        private String mallId;//商城id
        private int catId;//商品分类
        private String catName;
        private String name;
        private int collectNum;
        /**
         * Three price figures held side by side as doubles, with no rounding or conversion here;
         * currencyName sits in its own field, and no code links it to any one of them.
         */
        private double priceCn;
        private double priceLo;
        private double priceUs;
        private String currencyName;
        private String image;//图片
        /**
         * Held as raw text; nothing in this class parses it, so its format is only checked
         * wherever it is read.
         */
        private String compareJson;//商品比价的国家简称和价格

        public double getPriceUs() {
            return priceUs;
        }

        public void setPriceUs(double priceUs) {
            this.priceUs = priceUs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setBigCatId(int bigCatId) {
            this.bigCatId = bigCatId;
        }

        public int getBigCatId() {
            return bigCatId;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public String getProdId() {
            return prodId;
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

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public int getCatId() {
            return catId;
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

        public void setPriceLo(double priceLo) {
            this.priceLo = priceLo;
        }

        public double getPriceLo() {
            return priceLo;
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

        public void setCompareJson(String compareJson) {
            this.compareJson = compareJson;
        }

        public String getCompareJson() {
            return compareJson;
        }
    }
}
