/*
 * Holds one string tag, biTag, read and written through its getter and setter.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity;

public class HwModel {

    private String biTag;

    public String getBiTag() {
        return biTag;
    }

    public void setBiTag(String biTag) {
        this.biTag = biTag;
    }
}
