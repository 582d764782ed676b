/*
 * Pairs an int img with a desc string, both set through setters.
 */
package dalvetro.airbbag.lxm.main.home.bean;

public class EightCategories {
    /**
     * An int, unlike the string image fields of the other beans.
     */
    private int img;
    private String desc;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
