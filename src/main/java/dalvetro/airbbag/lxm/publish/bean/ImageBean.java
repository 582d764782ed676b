/*
 * Pairs an image name with an int position through plain accessors; an unset position reads as 0
 * and an unset name as null.
 */
package dalvetro.airbbag.lxm.publish.bean;

@SuppressWarnings("ALL")
public class ImageBean {

    private String imgName;
    private int imgPosition;

    public int getImgPosition() {
        return imgPosition;
    }

    public void setImgPosition(int imgPosition) {
        this.imgPosition = imgPosition;
    }

    public String getImgName() {

        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }


}
