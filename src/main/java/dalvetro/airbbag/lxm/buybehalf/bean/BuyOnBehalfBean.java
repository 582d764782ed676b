/*
 * Holds a buy-on-behalf order list response: a result code, a message and a list of Data records,
 * each with a getter and setter per field. The field names follow the snake_case keys of the
 * sample response in the comments. Data implements MultiItemEntity, so the same records can feed
 * either the single-layout BuyOnBehalfAdapter or a multi-type BaseQuickAdapter that picks a layout
 * from getItemType.
 */
package dalvetro.airbbag.lxm.buybehalf.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BuyOnBehalfBean {

    /**
     * code : 1
     * message : 成功
     * data : [{"demand_id":87,"demand_status":6,"traveler_fee":2.2,"total_fee":31,"product_name":"运动鞋","remark":"商品"}]
     */

    private int code;
    private String message;
    /**
     * demand_id : 87
     * demand_status : 6
     * traveler_fee : 2.2
     * total_fee : 31.0
     * product_name : 运动鞋
     * remark : 商品
     */

    private List<Data> data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The list reference is stored as given and getData returns that same list, so an adapter
     * built from it shares it with this bean.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing BuyOnBehalfBean,
     * and outside code cannot create one with a plain new Data().
     */
    public class Data implements MultiItemEntity {
        private String avatar;//头像
        private String nick_name;//昵称
        private String buyer_id;
        /**
         * BuyOnBehalfAdapter shows the coupon QR button in status 2 only when this equals 1.
         */
        private int qr_code_status;  //买家是否核销
        private String scanning_code_time;//核销时间
        /**
         * BuyOnBehalfAdapter reads this in status 2, but both of its outcomes set the same button
         * text.
         */
        private int confirmStatus;//买家已对该需求方确认收货
        private String orderSn;//订单号
        private String demandIntentionUserId;
        /**
         * In BuyOnBehalfAdapter, values 1 and 3 hide the logistics button in statuses 4 and 5, and
         * only value 2 keeps a logistics button once completed.
         */
        private int delivery_type;//传输类型
        /**
         * Shown as the row title in BuyOnBehalfAdapter, in place of product_name.
         */
        private String remark;//名称
        private String express_num;//物流包裹单号
        /**
         * Typed as String here, although the sample response shows a number for this key.
         */
        private String demand_id;
        /**
         * Rendered by BuyOnBehalfAdapter as "$" plus the raw double.
         */
        private double traveler_fee;
        private double total_fee;
        private int intent_status;
        /**
         * BuyOnBehalfAdapter switches on status, not on this field or intent_status. Status values
         * 1 to 8 map to applied, confirmed, shipping, shipped, unrated, completed, canceled and
         * trading closed.
         */
        private int demand_status;
        /**
         * A comma-separated list of image URLs, of which the list row uses only the first. Null
         * makes the adapter show its fallback image.
         */
        private String product_image;
        private String product_name;
        private int status;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public int getQr_code_status() {
            return qr_code_status;
        }

        public void setQr_code_status(int qr_code_status) {
            this.qr_code_status = qr_code_status;
        }

        public String getScanning_code_time() {
            return scanning_code_time;
        }

        public void setScanning_code_time(String scanning_code_time) {
            this.scanning_code_time = scanning_code_time;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getDemandIntentionUserId() {
            return demandIntentionUserId;
        }

        public void setDemandIntentionUserId(String demandIntentionUserId) {
            this.demandIntentionUserId = demandIntentionUserId;
        }


        public int getDelivery_type() {
            return delivery_type;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getExpress_num() {
            return express_num;
        }

        public void setExpress_num(String express_num) {
            this.express_num = express_num;
        }

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public double getTraveler_fee() {
            return traveler_fee;
        }

        public void setTraveler_fee(double traveler_fee) {
            this.traveler_fee = traveler_fee;
        }

        public double getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(double total_fee) {
            this.total_fee = total_fee;
        }

        public void setIntent_status(int intent_status) {
            this.intent_status = intent_status;
        }

        public int getIntent_status() {
            return intent_status;
        }

        public void setDemand_status(int demand_status) {
            this.demand_status = demand_status;
        }

        public int getDemand_status() {
            return demand_status;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Defaults to 0, so every record reports the same view type until setItemType is called,
         * which must happen before the list reaches a multi-type adapter.
         */
        private int itemType = 0;
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
