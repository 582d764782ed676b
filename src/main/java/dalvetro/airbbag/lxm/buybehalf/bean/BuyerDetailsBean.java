/*
 * Models one request's detail as a response delivers it. It holds a category name, the demand with
 * its traveler fee, the order with its ids, amount and timeline, a list of apply entries and a
 * list of products. All nested types are read-only through getters. Times are kept as strings
 * exactly as received, and amounts as doubles.
 */
package dalvetro.airbbag.lxm.buybehalf.bean;

import java.util.List;

public class BuyerDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String categoryName;
        private DemandDetailsBean demandDetails;
        private OrderDetailsBean orderDetails;
        /**
         * Both lists stay null unless the response fills them, so callers check before iterating.
         */
        private List<ApplyBean> apply;
        private List<ProductsBean> products;

        public String getCategoryName() {
            return categoryName;
        }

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

        public static class DemandDetailsBean {
            private String demandId;
            private String categoryId;
            /**
             * travelerFee is a double, so a value like 0.1 is a binary approximation; round it
             * when showing or summing.
             */
            private double travelerFee;

            public String getDemandId() {
                return demandId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public double getTravelerFee() {
                return travelerFee;
            }
        }

        public static class OrderDetailsBean {
            private String orderSn;
            /**
             * type is an int code and typeId a string; an unset type reads as 0.
             */
            private int type;
            private String typeId;
            private String userId;
            private String shipAddrId;
            private double priceFee;
            private String expressNum;
            /**
             * Every timestamp is kept as text, so comparing or formatting one needs parsing first,
             * and an unset one stays null.
             */
            private String createTime;
            private String payTime;
            private String deliveryTime;
            private String receiveTime;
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

            public String getUserId() {
                return userId;
            }

            public String getShipAddrId() {
                return shipAddrId;
            }

            public double getPriceFee() {
                return priceFee;
            }

            public String getExpressNum() {
                return expressNum;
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

        public static class ApplyBean {
            private String applyId;
            private String demandId;
            /**
             * An int status code; an unset one reads as 0.
             */
            private int status;
            private String regimentNumber;
            /**
             * applyPrice and transactionPrice are doubles, so compare them with a tolerance rather
             * than ==.
             */
            private double applyPrice;
            private String applyRemark;
            /**
             * applyImages is a single String, not a list; any splitting into several images is
             * left to the reader.
             */
            private String applyImages;
            private String applyVideo;
            private double transactionPrice;
            /**
             * The smallTicket fields are a second set of remark, image and video, separate from
             * the apply ones.
             */
            private String smallTicketRemark;
            private String smallTicketImage;
            private String smallTicketVideo;

            public String getApplyId() {
                return applyId;
            }

            public String getDemandId() {
                return demandId;
            }

            public int getStatus() {
                return status;
            }

            public String getRegimentNumber() {
                return regimentNumber;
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

            public double getTransactionPrice() {
                return transactionPrice;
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
        }

        public static class ProductsBean {
            private String productName;
            private String image;
            private double price;
            /**
             * productNum is an int; multiplying it by the double price, for example 12.5 × 2 =
             * 25.0, gives a double with the same rounding behavior.
             */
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
