/*
 * Models a push payload as a business string plus an ExtensionBean of string identifiers. Callers
 * set both on the outer object and read the identifiers back through the getters; the nested class
 * is static, so a bean can be created without an outer instance.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity;

public class HwPushEnityModel {

    /**
     * A plain String rather than the Business enum, so nothing here checks it against the enum's
     * event codes; it is null until set.
     */
    private String business;
    /**
     * Null until setExtension is called, so calling a getter on getExtension() for a fresh
     * instance throws NullPointerException.
     */
    private ExtensionBean extension;

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public ExtensionBean getExtension() {
        return extension;
    }

    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public static class ExtensionBean {

        /**
         * Every identifier starts as an empty string, so a new bean returns "" rather than null
         * from each getter; the setters store whatever they receive, null included, so the empty
         * default holds only for fields never set.
         */
        private String targetUserId = "";
        private String productId = "";
        private String passingId = "";
        private String rizhiId = "";
        private String demandId = "";
        private String sourceUserId = "";
        private String categoryId = "";
        private String orderId = "";
        private String type = "";
        private String orderSn = "";
        private String demandStatus = "";
        private String applyId = "";
        /**
         * These two names mix underscores with camel case, and their accessors keep it as
         * getQiu_shun_DetailId and getQiu_shun_helpId; code that maps fields by name must use
         * these exact spellings.
         */
        private String qiu_shun_DetailId = "";
        private String qiu_shun_helpId = "";

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getDemandStatus() {
            return demandStatus;
        }

        public void setDemandStatus(String demandStatus) {
            this.demandStatus = demandStatus;
        }

        public String getQiu_shun_helpId() {
            return qiu_shun_helpId;
        }

        public void setQiu_shun_helpId(String qiu_shun_helpId) {
            this.qiu_shun_helpId = qiu_shun_helpId;
        }

        public String getDemandId() {
            return demandId;
        }

        public String getQiu_shun_DetailId() {
            return qiu_shun_DetailId;
        }

        public void setQiu_shun_DetailId(String qiu_shun_DetailId) {
            this.qiu_shun_DetailId = qiu_shun_DetailId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setDemandId(String demandId) {
            this.demandId = demandId;
        }

        public String getSourceUserId() {
            return sourceUserId;
        }

        public void setSourceUserId(String sourceUserId) {
            this.sourceUserId = sourceUserId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getRizhiId() {
            return rizhiId;
        }

        public void setRizhiId(String rizhiId) {
            this.rizhiId = rizhiId;
        }

        public String getPassingId() {
            return passingId;
        }

        public void setPassingId(String passingId) {
            this.passingId = passingId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public void setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
        }
    }
}
