/*
 * Carries the same envelope and the same nested Data fields, name for name and type for type, as
 * PurchaseDetailsBean in this package, so one detail response parsed with Gson fills either class
 * the same way. The two are separate types and neither converts to the other, so a field added or
 * renamed in one must be changed in both if they are to keep matching.
 */
package dalvetro.airbbag.lxm.bought.bean;

/**
 * 采购详情
 */
public class PurchaseDetailsBean2 {

    /**
     * Envelope code; 0 both when the server sends 0 and when the key is missing.
     */
    private int code;

    /**
     * Left null when the response carries no data object; read it only after a null check.
     */
    private PurchaseDetailsBean2.Data data;

    /**
     * Server message string, null if absent.
     */
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(PurchaseDetailsBean2.Data data) {
        this.data = data;
    }

    public PurchaseDetailsBean2.Data getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inner, not static: creating one outside Gson needs an outer instance, as in outer.new
     * Data(). Its fields mirror the keys of the data object.
     */
    public class Data {
        /**
         * Order id as an int; a missing key reads back as 0, not null.
         */
        private int id;

        private int product_id;

        private int country_id;

        private int state_id;

        private int city_id;

        /**
         * Numeric order state kept as sent; nothing in this class interprets its values.
         */
        private int status;

        private int seller_id;

        private int pay_type;

        /**
         * Held as String although the other ids are int, so it is left null rather than 0 when no
         * coupon id comes back.
         */
        private String coupon_id;

        private String order_sn;

        private String express_num;

        private String product_name;

        private String image;

        private String address;

        private String receiver;

        private String receiver_phone;

        /**
         * Amount paid as text; it is not parsed here, so comparing it with total_money needs a
         * conversion first.
         */
        private String pay_fee;

        /**
         * Six time values kept as raw strings: sorting or date math needs parsing, and each is
         * null when its key is absent.
         */
        private String create_time;
        private String pay_time;
        private String delivery_time;
        private String receive_time;
        private String valuation_time;
        private String valuation_time2;

        /**
         * Readable place names next to the numeric ids; the two sets are stored independently and
         * never cross-checked here.
         */
        private String city_name;
        private String country_name;
        private String state_name;

        /**
         * Doubles for money mean values like 0.1 and 0.2 add to 0.30000000000000004, so round when
         * showing or comparing.
         */
        private double transaction_fee;
        private double total_money;
        private double price;
        private double coupon_price;


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }


        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setExpress_num(String express_num) {
            this.express_num = express_num;
        }

        public String getExpress_num() {
            return express_num;
        }


        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * 0.0 here may mean a missing price key as much as a zero price.
         */
        public double getPrice() {
            return price;
        }


        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public int getCountry_id() {
            return country_id;
        }

        public void setState_id(int state_id) {
            this.state_id = state_id;
        }

        public int getState_id() {
            return state_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public void setPay_fee(String pay_fee) {
            this.pay_fee = pay_fee;
        }

        /**
         * Returns the string exactly as parsed, or null.
         */
        public String getPay_fee() {
            return pay_fee;
        }

        public void setCoupon_price(double coupon_price) {
            this.coupon_price = coupon_price;
        }

        public double getCoupon_price() {
            return coupon_price;
        }

        public void setTransaction_fee(double transaction_fee) {
            this.transaction_fee = transaction_fee;
        }

        public double getTransaction_fee() {
            return transaction_fee;
        }

        public void setTotal_money(double total_money) {
            this.total_money = total_money;
        }

        /**
         * Reads back the double set by Gson or setTotal_money; no total is computed from price,
         * fees or coupon here.
         */
        public double getTotal_money() {
            return total_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getReceive_time() {
            return receive_time;
        }

        public void setReceive_time(String receive_time) {
            this.receive_time = receive_time;
        }

        public String getValuation_time() {
            return valuation_time;
        }

        public void setValuation_time(String valuation_time) {
            this.valuation_time = valuation_time;
        }

        public String getValuation_time2() {
            return valuation_time2;
        }

        public void setValuation_time2(String valuation_time2) {
            this.valuation_time2 = valuation_time2;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        /**
         * 0 when the response holds no seller id.
         */
        public int getSeller_id() {
            return seller_id;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public String getCountry_name() {
            return country_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getState_name() {
            return state_name;
        }
    }
}
