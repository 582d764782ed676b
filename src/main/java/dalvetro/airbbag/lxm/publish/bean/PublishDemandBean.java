/*
 * Models one editable product row on a buy-demand form: category, name, description, price,
 * quantity, main image and image lists. The two constructors differ only in seeding itemId, and
 * every other field starts null or 0.0 until its setter is called. imgList holds image strings
 * while imgList2 holds the picker's LocalMedia items, and nothing here keeps the two in step.
 */
package dalvetro.airbbag.lxm.publish.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * One product row of a buy demand; lists of it are sent as JSON. itemId (the row's serial on the
 * form) and imgList2 (the picker's local selection) are screen state and are left out of the JSON.
 */
public class PublishDemandBean {
    private String id;
    /**
     * itemId is 0 when the no-argument constructor is used, so rows built that way all share
     * itemId 0 until setItemId is called.
     */
    private transient int itemId;
    private String cartId;
    private String categoryId;
    private String categoryName;
    private String productName;
    private String productDescribe;
    private double price;
    /**
     * productNum is a String here but an int in PublishDemandBean2 and DemandProductList. A value
     * copied across must be parsed, and Integer.parseInt throws NumberFormatException on empty or
     * non-numeric text.
     */
    private String productNum;
    /**
     * image is a single String kept apart from imgList; setting one does not change the other.
     */
    private String image;
    private List<String> imgList;
    private transient List<LocalMedia> imgList2;

    public PublishDemandBean() {
    }

    public PublishDemandBean(int itemId) {
        this.itemId = itemId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * cartId has a setter but no getter, so code outside this class cannot read it through a
     * method.
     */
    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDescribe() {
        return productDescribe;
    }

    public void setProductDescribe(String productDescribe) {
        this.productDescribe = productDescribe;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<LocalMedia> getImgList2() {
        return imgList2;
    }

    public void setImgList2(List<LocalMedia> imgList2) {
        this.imgList2 = imgList2;
    }
}
