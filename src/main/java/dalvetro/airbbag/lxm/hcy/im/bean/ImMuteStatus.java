/*
 * Response bean for ApiImService.muteStatus, pairing a muted flag with an optional type, a reason
 * and an end time. The end time is kept as an unparsed string.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

/** 禁言状态 */
public class ImMuteStatus {

    /**
     * This is a primitive, so it reads false when never set, while muteType, reason and muteUntil
     * stay null.
     */
    private boolean muted;
    private Integer muteType;
    private String  reason;
    private String  muteUntil;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public Integer getMuteType() {
        return muteType;
    }

    public void setMuteType(Integer muteType) {
        this.muteType = muteType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMuteUntil() {
        return muteUntil;
    }

    public void setMuteUntil(String muteUntil) {
        this.muteUntil = muteUntil;
    }
}
