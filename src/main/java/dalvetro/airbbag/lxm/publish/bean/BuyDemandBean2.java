/*
 * Holds a reply with an Integer code, a message, three extra settings kept as Strings and one
 * DataBean. DataBean wraps a BuyerDemandBean, whose products list holds ProductsBean entries.
 * Callers set values from the top down and read them back through getters; no method converts,
 * validates or computes. Every nested class is static, so each can be created on its own, unlike
 * BuyDemandBean.Data. Most fields are boxed types or Object, so any of them may be null, and
 * Object fields need a type check before a cast.
 */
package dalvetro.airbbag.lxm.publish.bean;

import java.util.List;

public class BuyDemandBean2 {

    private DataBean data;
    /**
     * An Integer rather than an int: when unset it reads null, and int c = getCode() then throws
     * NullPointerException on unboxing.
     */
    private Integer code;
    private String msg;
    /**
     * total_commodity_price_threshold, minimum_load and commission_rate are Strings, so comparing
     * them with prices needs parsing first. As text, "100".compareTo("99") is negative and puts
     * 100 below 99; as numbers, 99 < 100.
     */
    private String total_commodity_price_threshold;
    private String minimum_load;
    private String commission_rate;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMinimum_load() {
        return minimum_load;
    }

    public void setMinimum_load(String minimum_load) {
        this.minimum_load = minimum_load;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    /**
     * The parameter name differs from the field, but the value is stored in commission_rate, the
     * field that getCommission_rate returns.
     */
    public void setCommission_rate(String commissionRate) {
        this.commission_rate = commissionRate;
    }

    public String getTotal_commodity_price_threshold() {
        return total_commodity_price_threshold;
    }

    public void setTotal_commodity_price_threshold(String total_commodity_price_threshold) {
        this.total_commodity_price_threshold = total_commodity_price_threshold;
    }

    /**
     * A static nested class, so it holds no link to a BuyDemandBean2 and can be made directly with
     * new BuyDemandBean2.DataBean().
     */
    public static class DataBean {

        /**
         * Null until set, so getData().getBuyerDemand().getProducts() has two possible null steps
         * before the list.
         */
        private BuyerDemandBean buyerDemand;
        /**
         * The five fields after buyerDemand are boxed Integer or Double values that start as null.
         * FeeParam's like-named memeber and member_cost are primitives that start at 0.
         */
        private Integer firestDiscountFee;
        /**
         * A Double here, while BuyerDemandBean has its own travelerFeeRatio typed Object. The two
         * are separate fields, and nothing copies one into the other.
         */
        private Double travelerFeeRatio;
        private Integer memeberPrice;
        private Double memberCost;
        private Integer memeber;

        public BuyerDemandBean getBuyerDemand() {
            return buyerDemand;
        }

        public void setBuyerDemand(BuyerDemandBean buyerDemand) {
            this.buyerDemand = buyerDemand;
        }

        public Double getMemberCost() {
            return memberCost;
        }

        public void setMemberCost(Double memberCost) {
            this.memberCost = memberCost;
        }

        public Integer getMemeberPrice() {
            return memeberPrice;
        }

        public void setMemeberPrice(Integer memeberPrice) {
            this.memeberPrice = memeberPrice;
        }

        public Integer getFirestDiscountFee() {
            return firestDiscountFee;
        }

        public void setFirestDiscountFee(Integer firestDiscountFee) {
            this.firestDiscountFee = firestDiscountFee;
        }

        public Integer getMemeber() {
            return memeber;
        }

        public void setMemeber(Integer memeber) {
            this.memeber = memeber;
        }

        public Double getTravelerFeeRatio() {
            return travelerFeeRatio;
        }

        public void setTravelerFeeRatio(Double travelerFeeRatio) {
            this.travelerFeeRatio = travelerFeeRatio;
        }

        /**
         * A static nested record of one demand. Most fields are typed Object, so a stored value
         * comes back with a runtime type the getter does not fix. Reading one as a number needs an
         * instanceof check first, since a cast to the wrong type throws ClassCastException.
         */
        public static class BuyerDemandBean {

            private Object countryId;
            /**
             * categoryId and source are the only Integer fields in this class, and categoryNameCn
             * and categoryNameEn the only String ones. Every other field is Object, except
             * products.
             */
            private Integer categoryId;
            private String categoryNameCn;
            private String categoryNameEn;
            private Object deliveryType;
            private Object buyType;
            private Object stockoutBuytype;
            private Object pricechangeBuytype;
            private Object travelerFee;
            private Object travelerFeeRatio;
            private Object indexPriority;
            private Object confirmTime;
            private Object closingTime;
            private Object qrCodeStatus;
            private Object scanningCodeTime;
            private Object status;
            private Object intentionUserId;
            /**
             * Set independently of each ProductsBean.demandId; nothing here copies or checks that
             * the two match.
             */
            private Object demandId;
            private Object collectNum;
            private Object amazingNum;
            private Object userExt;
            private Integer source;
            /**
             * setProducts stores the caller's list without copying, so later edits to that list
             * are visible through getProducts. It is null until set.
             */
            private List<ProductsBean> products;

            public Object getDemandId() {
                return demandId;
            }

            public void setDemandId(Object demandId) {
                this.demandId = demandId;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Integer getSource() {
                return source;
            }

            public void setSource(Integer source) {
                this.source = source;
            }

            public Object getCountryId() {
                return countryId;
            }

            public void setCountryId(Object countryId) {
                this.countryId = countryId;
            }

            public Integer getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(Integer categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryNameCn() {
                return categoryNameCn;
            }

            public void setCategoryNameCn(String categoryNameCn) {
                this.categoryNameCn = categoryNameCn;
            }

            public String getCategoryNameEn() {
                return categoryNameEn;
            }

            public void setCategoryNameEn(String categoryNameEn) {
                this.categoryNameEn = categoryNameEn;
            }

            public Object getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(Object deliveryType) {
                this.deliveryType = deliveryType;
            }

            public Object getBuyType() {
                return buyType;
            }

            public void setBuyType(Object buyType) {
                this.buyType = buyType;
            }

            public Object getStockoutBuytype() {
                return stockoutBuytype;
            }

            public void setStockoutBuytype(Object stockoutBuytype) {
                this.stockoutBuytype = stockoutBuytype;
            }

            public Object getPricechangeBuytype() {
                return pricechangeBuytype;
            }

            public void setPricechangeBuytype(Object pricechangeBuytype) {
                this.pricechangeBuytype = pricechangeBuytype;
            }

            public Object getTravelerFee() {
                return travelerFee;
            }

            public void setTravelerFee(Object travelerFee) {
                this.travelerFee = travelerFee;
            }

            public Object getTravelerFeeRatio() {
                return travelerFeeRatio;
            }

            public void setTravelerFeeRatio(Object travelerFeeRatio) {
                this.travelerFeeRatio = travelerFeeRatio;
            }

            public Object getIndexPriority() {
                return indexPriority;
            }

            public void setIndexPriority(Object indexPriority) {
                this.indexPriority = indexPriority;
            }

            public Object getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(Object confirmTime) {
                this.confirmTime = confirmTime;
            }

            public Object getClosingTime() {
                return closingTime;
            }

            public void setClosingTime(Object closingTime) {
                this.closingTime = closingTime;
            }

            public Object getQrCodeStatus() {
                return qrCodeStatus;
            }

            public void setQrCodeStatus(Object qrCodeStatus) {
                this.qrCodeStatus = qrCodeStatus;
            }

            public Object getScanningCodeTime() {
                return scanningCodeTime;
            }

            public void setScanningCodeTime(Object scanningCodeTime) {
                this.scanningCodeTime = scanningCodeTime;
            }

            public Object getIntentionUserId() {
                return intentionUserId;
            }

            public void setIntentionUserId(Object intentionUserId) {
                this.intentionUserId = intentionUserId;
            }

            public Object getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(Object collectNum) {
                this.collectNum = collectNum;
            }

            public Object getAmazingNum() {
                return amazingNum;
            }

            public void setAmazingNum(Object amazingNum) {
                this.amazingNum = amazingNum;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            public Object getUserExt() {
                return userExt;
            }

            public void setUserExt(Object userExt) {
                this.userExt = userExt;
            }

            /**
             * A static nested class for one product line. price is a Double and productNum an
             * Integer, so a line total computed as price * productNum unboxes both and throws
             * NullPointerException if either is unset. With 2.5 and 4 it gives 10.0.
             */
            public static class ProductsBean {

                private Integer categoryId;
                private Double price;
                private Integer productNum;
                private String productName;
                private String productDescribe;
                private String image;
                private Object demandId;
                /**
                 * Typed Object like demandId, so whatever type was stored comes back unchanged and
                 * needs a check before a cast.
                 */
                private Object cartId;

                public Object getDemandId() {
                    return demandId;
                }

                public void setDemandId(Object demandId) {
                    this.demandId = demandId;
                }

                public Integer getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(Integer categoryId) {
                    this.categoryId = categoryId;
                }

                public Double getPrice() {
                    return price;
                }

                public void setPrice(Double price) {
                    this.price = price;
                }

                public Integer getProductNum() {
                    return productNum;
                }

                public void setProductNum(Integer productNum) {
                    this.productNum = productNum;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getProductDescribe() {
                    return productDescribe;
                }

                public void setProductDescribe(String productDescribe) {
                    this.productDescribe = productDescribe;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public Object getCartId() {
                    return cartId;
                }

                public void setCartId(Object cartId) {
                    this.cartId = cartId;
                }
            }
        }
    }
}
