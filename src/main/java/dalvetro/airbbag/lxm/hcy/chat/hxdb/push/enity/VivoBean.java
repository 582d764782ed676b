/*
 * A one-field holder for the click payload; entity is null until set, and its inner JSON is left
 * unparsed here.
 */
package dalvetro.airbbag.lxm.hcy.chat.hxdb.push.enity;

/**
 * Payload of a vivo push click. entity holds a JSON string of its own (an HwPushEnityModel), so
 * it is parsed a second time by the reader.
 */
public class VivoBean {

    private String entity;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }
}
