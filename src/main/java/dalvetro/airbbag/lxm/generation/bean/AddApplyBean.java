/*
 * Carries the string values of one application as plain get and set pairs, with no logic between
 * them. Whatever a caller sets is returned unchanged, and an unset value reads as null.
 */
package dalvetro.airbbag.lxm.generation.bean;

/**
 * Plain holder of string fields, each null until set. No format check is applied to the ids, media
 * references or json.
 */
public class AddApplyBean {
    /**
     * demandId and buyerDemandId are separate fields. Setting one leaves the other untouched.
     */
    private  String demandId;
    /**
     * applyVideo is one string. How a video is referenced in it is up to the code that sets and
     * reads it.
     */
    private  String applyVideo;

    public String getApplyVideo() {
        return applyVideo;
    }

    public void setApplyVideo(String applyVideo) {
        this.applyVideo = applyVideo;
    }

    public String getDemandId() {
        return demandId;
    }

    public void setDemandId(String demandId) {
        this.demandId = demandId;
    }

    public String getTravelId() {
        return travelId;
    }

    public void setTravelId(String travelId) {
        this.travelId = travelId;
    }


    /**
     * travelId and the fields below are declared after some accessors. Their placement has no
     * effect on behaviour.
     */
    private String travelId;
    private String buyerDemandId;
    private String applyUserid;
    /**
     * applyImages is a single String. Several images must be packed into it by the caller, and
     * nothing here splits or joins them.
     */
    private String applyImages;
    private String applyRemark;
    /**
     * json is kept beside the separate fields, and nothing here keeps it in step with them.
     */
    private String json;


    public String getBuyerDemandId() {
        return buyerDemandId;
    }

    public void setBuyerDemandId(String buyerDemandId) {
        this.buyerDemandId = buyerDemandId;
    }

    public String getApplyUserid() {
        return applyUserid;
    }

    public void setApplyUserid(String applyUserid) {
        this.applyUserid = applyUserid;
    }

    public String getApplyImages() {
        return applyImages;
    }

    public void setApplyImages(String applyImages) {
        this.applyImages = applyImages;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        // setJson replaces the stored text as given. Reading the separate getters afterwards still
        // returns their own earlier values.
        this.json = json;
    }
}
