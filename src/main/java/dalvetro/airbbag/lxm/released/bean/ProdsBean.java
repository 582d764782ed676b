/*
 * Holds a response envelope: an int code, a msg text and a Data payload with one order's fees,
 * prices, status codes, image and product list. Data and Products are non-static inner classes. In
 * Java each Data instance therefore belongs to a ProdsBean instance and each Products instance to
 * a Data instance, and creating either needs that outer object. Every accessor stores and returns
 * its value unchanged.
 */
package dalvetro.airbbag.lxm.released.bean;

import java.util.List;

public class ProdsBean {

    /**
     * The code and msg fields are stored as given. No success value is checked or defined in this
     * class.
     */
    private int code;
    /**
     * data stays null until setData is called, so getData can return null.
     */
    private Data data;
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

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Inner class: a new Data needs an enclosing ProdsBean, for example outer.new Data().
     */
    public class Data {
        /**
         * firestDiscountFee is an int here, with an int setter and getter, while the other amounts
         * in Data are doubles. It holds whole numbers only.
         */
        private int firestDiscountFee;

        private String image;

        private int pricechangeBuytype;

        /**
         * priceFee is a double in Data, unlike an int field of the same name elsewhere, so its
         * values cannot be copied across unchanged.
         */
        private double priceFee;

        private String demandIntentionUserId;

        /**
         * setProducts keeps the list it is given, and getProducts returns that same list. Changes
         * made through either side are seen by both.
         */
        private List<Products> products;

        private double askPrice;

        /**
         * totalFee and askPrice are stored separately. Neither is computed from the products or
         * the fee fields.
         */
        private double totalFee;

        private String remark;

        private int buyType;

        private int status;

        private String orderSn;

        public double getPriceFee() {
            return priceFee;
        }

        public void setPriceFee(double priceFee) {
            this.priceFee = priceFee;
        }

        public double getTransactionFee() {
            return transactionFee;
        }

        public void setTransactionFee(double transactionFee) {
            this.transactionFee = transactionFee;
        }

        public double getVipTotalFee() {
            return vipTotalFee;
        }

        public void setVipTotalFee(double vipTotalFee) {
            this.vipTotalFee = vipTotalFee;
        }

        /**
         * Declared after their accessors; both amounts read 0.0 until set.
         */
        private double transactionFee;
        private double  vipTotalFee;

        public double getCreateOrderToPrice() {
            return createOrderToPrice;
        }

        public void setCreateOrderToPrice(double createOrderToPrice) {
            this.createOrderToPrice = createOrderToPrice;
        }

        /**
         * createOrderToPrice is another independent double. Nothing here relates it to totalFee or
         * askPrice.
         */
        private double createOrderToPrice;


        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }


        public void setAskPrice(double askPrice) {
            this.askPrice = askPrice;
        }

        public double getAskPrice() {
            return askPrice;
        }

        public String getDemandIntentionUserId() {
            return demandIntentionUserId;
        }

        public void setDemandIntentionUserId(String demandIntentionUserId) {
            this.demandIntentionUserId = demandIntentionUserId;
        }

        public void setPricechangeBuytype(int pricechangeBuytype) {
            this.pricechangeBuytype = pricechangeBuytype;
        }

        public int getPricechangeBuytype() {
            return pricechangeBuytype;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setFirestDiscountFee(int firestDiscountFee) {
            this.firestDiscountFee = firestDiscountFee;
        }

        public int getFirestDiscountFee() {
            return firestDiscountFee;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }

        public List<Products> getProducts() {
            return products;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Inner class of Data: each product needs an enclosing Data instance, for example data.new
         * Products().
         */
        public class Products{
            private String productId;
            /**
             * productNum and price are stored separately. No line total such as price times
             * productNum is computed here.
             */
            private int productNum;
            private double price;

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage() {
                return image;
            }

            private String image;

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductId() {
                return productId;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductName() {
                return productName;
            }

            /**
             * productName and image are declared among the accessors. Both read null until set.
             */
            private String productName;
        }

        /**
         * The orderSn accessors come after the Products class but belong to Data. They pass the
         * value through unchanged.
         */
        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
    }

}
