/*
 * Mutable record of a ticket submission: an apply id, an order serial number, an image, a video, a
 * remark and a json string, each with its own getter and setter. Every setter only overwrites its
 * own field, so the order of calls does not matter and a later call replaces an earlier value.
 */
package dalvetro.airbbag.lxm.generation.bean;

/**
 * Plain holder of string fields, all null until set. No value is checked or converted here.
 */
public class SubmitSmallTicketBean {
    private String applyId;
    private String smallTicketVideo;
    private String orderSn;
    private String smallTicketImage;
    /**
     * A null passed to any setter is stored as is, and the matching getter then returns null.
     */
    private String smallTicketRemark;
    /**
     * json is independent of the other fields, and setting it changes none of them.
     */
    private String json;


    public String getSmallTicketVideo() {
        return smallTicketVideo;
    }

    public void setSmallTicketVideo(String smallTicketVideo) {
        this.smallTicketVideo = smallTicketVideo;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getSmallTicketImage() {
        return smallTicketImage;
    }

    public void setSmallTicketImage(String smallTicketImage) {
        this.smallTicketImage = smallTicketImage;
    }

    public String getSmallTicketRemark() {
        return smallTicketRemark;
    }

    public void setSmallTicketRemark(String smallTicketRemark) {
        this.smallTicketRemark = smallTicketRemark;
    }

}
