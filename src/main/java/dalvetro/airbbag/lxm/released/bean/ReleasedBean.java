/*
 * Holds a paged reply of demand orders, as decoded by Gson in AllDemandPresenter.getAllDemand: an
 * integer code, a message and a list of Data rows. Each Data row carries one order's ids, status
 * codes, prices, times, product display fields and its list of intention users. Each row also
 * reports an item type, so a BaseRecyclerViewAdapterHelper multi-type adapter can pick a layout
 * for it. Every member is a plain get/set pair with no checks, so each value is whatever the JSON
 * held or a caller last set.
 */
package dalvetro.airbbag.lxm.released.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Renaming a field changes which JSON key fills it, since Gson matches keys to field names unless
 * it is configured otherwise.
 */
public class ReleasedBean implements Serializable {

    private int code;
    private String message;
    /**
     * This is null when the reply has no data array; AllDemandPresenter passes the bean on without
     * looking inside it, so listeners should test for null or an empty list.
     */
    private List<Data> data;


    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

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
     * This is a non-static inner class, so each instance belongs to an enclosing ReleasedBean, and
     * code outside needs bean.new Data() to create one.
     */
    public class Data implements MultiItemEntity{

        private String categoryId;
        private String createTime;
        /**
         * Prices are doubles, so sums or comparisons of them carry binary rounding; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double currentTotalPrice;
        private String demandId;
        private String demandIntentionUserId;
        private String orderSn;
        private int demandStatus;
        private String productImage;
        private String productName;
        private String valuationTime;
        private String valuationTime2;
        private String expressNum;
        private int buyUserId;
        /**
         * This is null if the JSON omits the list; getIntentionUsers returns the stored list
         * itself, so changes made through it alter this row.
         */
        private List<IntentionUsers> intentionUsers;
        private int editStatus;
        private double editPrice;
        /**
         * The boolean field is named isCheck, with accessors isCheck and setCheck, and the JSON
         * key it maps to is also isCheck.
         */
        private boolean isCheck;
        private int deliveryType;
        private int payStatus;
        private String remark;
        private int itemType=0;

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getDemandIntentionUserId() {
            return demandIntentionUserId;
        }

        public void setDemandIntentionUserId(String demandIntentionUserId) {
            this.demandIntentionUserId = demandIntentionUserId;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getDemandId() {
            return demandId;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getOrderSn() {
            return orderSn;
        }
        public void setDemandStatus(int demandStatus) {
            this.demandStatus = demandStatus;
        }
        public int getDemandStatus() {
            return demandStatus;
        }

        public void setBuyUserId(int buyUserId) {
            this.buyUserId = buyUserId;
        }
        public int getBuyUserId() {
            return buyUserId;
        }

        public void setCurrentTotalPrice(double currentTotalPrice) {
            this.currentTotalPrice = currentTotalPrice;
        }

        public double getCurrentTotalPrice() {
            return currentTotalPrice;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }
        public String getExpressNum() {
            return expressNum;
        }

        public void setValuationTime(String valuationTime) {
            this.valuationTime = valuationTime;
        }
        public String getValuationTime() {
            return valuationTime;
        }

        public void setValuationTime2(String valuationTime2) {
            this.valuationTime2 = valuationTime2;
        }
        public String getValuationTime2() {
            return valuationTime2;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
        public String getProductName() {
            return productName;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }
        public String getProductImage() {
            return productImage;
        }

        public void setIntentionUsers(List<IntentionUsers> intentionUsers) {
            this.intentionUsers = intentionUsers;
        }
        public List<IntentionUsers> getIntentionUsers() {
            return intentionUsers;
        }

        public void setEditStatus(int editStatus) {
            this.editStatus = editStatus;
        }

        public int getEditStatus() {
            return editStatus;
        }

        public double getEditPrice() {
            return editPrice;
        }

        public void setEditPrice(double editPrice) {
            this.editPrice = editPrice;
        }

        /**
         * BaseRecyclerViewAdapterHelper calls this to pick a row layout; 0 is both the initializer
         * and the int default, so a row stays type 0, however it was created, until setItemType
         * changes it.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

    }
}
