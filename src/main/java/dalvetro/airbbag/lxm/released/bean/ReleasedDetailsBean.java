/*
 * Holds the detail payload of one released demand: a data object with the demand's own details,
 * its order details, the list of applications received and the list of products. Every field is
 * read through getters only, except DemandDetailsBean.demandId, which also has a setter, so no
 * method here assigns the nested objects. Any list or nested object is null while its field is
 * unassigned, so callers check before dereferencing or iterating.
 */
package dalvetro.airbbag.lxm.released.bean;

import java.util.List;

public class ReleasedDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The four parts are independent here: nothing links products to the order's fee fields, or
     * apply entries to demandDetails, except the ids the values themselves carry.
     */
    public static class DataBean {
        private DemandDetailsBean demandDetails;
        private OrderDetailsBean orderDetails;
        private List<ApplyBean> apply;
        private List<ProductsBean> products;

        public DemandDetailsBean getDemandDetails() {
            return demandDetails;
        }

        public OrderDetailsBean getOrderDetails() {
            return orderDetails;
        }

        public List<ApplyBean> getApply() {
            return apply;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * demandId is an int here while ApplyBean.demandId is a String, so matching an application
         * to its demand needs a conversion such as String.valueOf.
         */
        public static class DemandDetailsBean {
            private int demandId;
            private String categoryId;
            private int status;
            /**
             * travelerFee is a double that reads as 0.0 when absent, so a missing fee and a zero
             * fee look the same.
             */
            private double travelerFee;

            public int getDemandId() {
                return demandId;
            }

            /**
             * This is the only setter in the file; every other value can only be read.
             */
            public void setDemandId(int demandId) {
                this.demandId = demandId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public int getStatus() {
                return status;
            }

            public double getTravelerFee() {
                return travelerFee;
            }
        }

        /**
         * The fee fields are doubles here, while InsertOrderBean holds priceFee, totalFee and
         * firestDiscountFee as Strings, so a value moved between them must be formatted or parsed.
         */
        public static class OrderDetailsBean {
            private String orderSn;
            private int type;
            /**
             * typeId is a String kept next to the int type; the two are separate fields and
             * nothing here relates them.
             */
            private String typeId;
            private int status;
            /**
             * status, payStatus and payMethod are plain int codes whose meanings are not defined
             * in this class, and an absent code reads as 0.
             */
            private int payStatus;
            private int payMethod;
            private String shipAddrId;
            private String expressNum;
            private String remark;
            private double priceFee;
            private double totalFee;
            private double payFee;
            private double firestDiscountFee;
            private double vipTotalFee;
            /**
             * The time fields are held as text and never parsed here; an absent one reads as null,
             * so callers check before formatting it.
             */
            private String createTime;
            private String payTime;
            private String deliveryTime;
            private String receiveTime;
            /**
             * valuationTime2 is the only time field with a numbered name; it is read exactly as
             * stored.
             */
            private String valuationTime2;

            public String getOrderSn() {
                return orderSn;
            }

            public int getType() {
                return type;
            }

            public String getTypeId() {
                return typeId;
            }

            public int getStatus() {
                return status;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public int getPayMethod() {
                return payMethod;
            }

            public String getShipAddrId() {
                return shipAddrId;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public String getRemark() {
                return remark;
            }

            public double getPriceFee() {
                return priceFee;
            }

            public double getTotalFee() {
                return totalFee;
            }

            public double getPayFee() {
                return payFee;
            }

            public double getFirestDiscountFee() {
                return firestDiscountFee;
            }

            public double getVipTotalFee() {
                return vipTotalFee;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public String getValuationTime2() {
                return valuationTime2;
            }
        }

        /**
         * applyImages and smallTicketImage are single Strings, not lists; any splitting into
         * several images is left to the reader.
         */
        public static class ApplyBean {
            private String applyId;
            private String demandId;
            private String applyUserid;
            private int status;
            private String time;
            /**
             * applyPrice is a double and reads as 0.0 when absent.
             */
            private double applyPrice;
            private String applyRemark;
            private String applyImages;
            private String applyVideo;
            private String smallTicketRemark;
            private String smallTicketImage;
            private String smallTicketVideo;
            /**
             * user may be null, and getUser returns it without a check, so callers test it before
             * reading the nickname or avatar.
             */
            private UserBean user;

            public String getApplyId() {
                return applyId;
            }

            public String getDemandId() {
                return demandId;
            }

            public String getApplyUserid() {
                return applyUserid;
            }

            public int getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public double getApplyPrice() {
                return applyPrice;
            }

            public String getApplyRemark() {
                return applyRemark;
            }

            public String getApplyImages() {
                return applyImages;
            }

            public String getApplyVideo() {
                return applyVideo;
            }

            public String getSmallTicketRemark() {
                return smallTicketRemark;
            }

            public String getSmallTicketImage() {
                return smallTicketImage;
            }

            public String getSmallTicketVideo() {
                return smallTicketVideo;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * starLevel is an int and reads as 0 when absent.
             */
            public static class UserBean {
                private String id;
                private String nickName;
                private String avatar;
                private int starLevel;

                public String getId() {
                    return id;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public int getStarLevel() {
                    return starLevel;
                }
            }
        }

        /**
         * price is a double and productNum an int, so a line total works out as price *
         * productNum, for example 12.5 * 3 = 37.5; no such total is stored here.
         */
        public static class ProductsBean {
            private String productName;
            private String image;
            private double price;
            private int productNum;

            public String getProductName() {
                return productName;
            }

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }

            public int getProductNum() {
                return productNum;
            }
        }
    }
}
