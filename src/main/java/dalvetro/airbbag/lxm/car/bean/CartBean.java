/*
 * Holds a list of cart rows. Each row has a product reference, name, image, unit price, quantity,
 * a stored total and a selection flag. Only quantity, total and the flag have setters, and they
 * are independent: no setter recomputes another field.
 */
package dalvetro.airbbag.lxm.car.bean;

import java.util.List;

public class CartBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String productId;
        private String name;
        private String image;
        /**
         * price and totalPrice are doubles, so sums of them can carry binary rounding. For
         * example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double price;
        private int productNum;
        /**
         * totalPrice is stored, not derived from price times productNum. At price 2.5,
         * setProductNum(3) leaves getTotalPrice at its old value until setTotalPrice(7.5) is also
         * called.
         */
        private double totalPrice;
        private String bigCatId;
        private String bigCatIdName;
        /**
         * check starts false, so a fresh row is unselected until setCheck(true).
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public double getPrice() {
            return price;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getBigCatId() {
            return bigCatId;
        }

        public String getBigCatIdName() {
            return bigCatIdName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
