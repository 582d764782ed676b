/*
 * One entry with an id, a name, an img and a check flag.
 */
package dalvetro.airbbag.lxm.product.bean;

public class ScreenContentBean {
    private String id;
    private String name;
    private String img;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only setter; check starts false until it is called.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
