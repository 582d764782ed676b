/*
 * Holds one media URL for the photo adapters, which call getUrl to choose between video and image.
 */
package dalvetro.airbbag.lxm.released.adapter;

public class PhotoBean {
    public PhotoBean(String url) {
        this.url = url;
    }
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
