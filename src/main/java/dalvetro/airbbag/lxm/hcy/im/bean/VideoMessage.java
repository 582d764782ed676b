/*
 * Immutable video description. The constructor fixes url, cover and duration, and afterwards they
 * are only read.
 */
package dalvetro.airbbag.lxm.hcy.im.bean;

public class VideoMessage {
    private String url;
    private String cover;
    private long duration;

    public VideoMessage(String url, String cover, long duration) {
        this.url = url;
        this.cover = cover;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }

    public long getDuration() {
        return duration;
    }
}
