/*
 * Read-only tree for one demand's details. A single data object holds country and category names,
 * the demand's own settings, the linked order with its fees and payment status, the poster's user
 * record and the list of products. Every getter returns its field unchanged, so nested objects and
 * the product list are handed out by reference and edits through them land in this tree. Only
 * ProductsBean is Serializable and only its price has a setter, so a product can travel on its own
 * and be repriced while everything else stays read-only.
 */
package dalvetro.airbbag.lxm.generation.bean;

import java.io.Serializable;
import java.util.List;

public class DemandDetailsBean2 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String countryName;
        private String categoryName;
        /**
         * This is the static nested DemandDetailsBean declared below, not a separate top-level
         * class; this reference and its three siblings are null on a fresh instance, so callers
         * must check before reading through them.
         */
        private DemandDetailsBean demandDetails;
        private OrderDetailsBean orderDetails;
        private UserBean user;
        /**
         * Null until filled, and returned by reference from getProducts, so iterating it needs a
         * null check and changing it changes this tree.
         */
        private List<ProductsBean> products;

        public String getCountryName() {
            return countryName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public DemandDetailsBean getDemandDetails() {
            return demandDetails;
        }

        public OrderDetailsBean getOrderDetails() {
            return orderDetails;
        }

        public UserBean getUser() {
            return user;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class DemandDetailsBean {
            private String demandId;
            private String categoryId;
            private int buyType;
            private int deliveryType;
            private int stockoutBuytype;
            private int pricechangeBuytype;
            /**
             * The only fee on the demand side; the order's fees are kept separately in
             * OrderDetailsBean.
             */
            private double travelerFee;

            public String getDemandId() {
                return demandId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public int getBuyType() {
                return buyType;
            }

            public int getDeliveryType() {
                return deliveryType;
            }

            public int getStockoutBuytype() {
                return stockoutBuytype;
            }

            public int getPricechangeBuytype() {
                return pricechangeBuytype;
            }

            public double getTravelerFee() {
                return travelerFee;
            }
        }

        public static class OrderDetailsBean {
            private String orderSn;
            private String userId;
            private int payStatus;
            /**
             * The fees are doubles, so any arithmetic a caller does on them is subject to binary
             * rounding; this class does none itself.
             */
            private double priceFee;
            private String remark;
            private double firestDiscountFee;
            private double transactionFee;
            private double vipTotalFee;

            public String getOrderSn() {
                return orderSn;
            }

            public String getUserId() {
                return userId;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public double getPriceFee() {
                return priceFee;
            }

            public String getRemark() {
                return remark;
            }

            public double getFirestDiscountFee() {
                return firestDiscountFee;
            }

            public double getTransactionFee() {
                return transactionFee;
            }

            public double getVipTotalFee() {
                return vipTotalFee;
            }
        }

        public static class UserBean {
            private String id;
            private String nickName;
            private String avatar;
            /**
             * A String here with experienceLevel an int, the reverse of BeanApply's user record,
             * so the two records cannot share values without conversion.
             */
            private String starLevel;
            private int experienceLevel;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getStarLevel() {
                return starLevel;
            }

            public int getExperienceLevel() {
                return experienceLevel;
            }
        }

        /**
         * The only Serializable type in this file; it declares no serialVersionUID, so Java
         * computes one from the class shape and it changes whenever the fields change.
         */
        public static class ProductsBean implements Serializable {
            private String demandId;
            private String productName;
            private String productDescribe;
            private String image;
            private double price;
            private int productNum;

            public String getDemandId() {
                return demandId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductDescribe() {
                return productDescribe;
            }

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }

            /**
             * The only setter in the whole tree, so price is the single value a caller can change
             * after the data is filled; getPrice then returns the new value.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public int getProductNum() {
                return productNum;
            }
        }
    }
}
