/*
 * Holds a list of posted items, each Serializable so that it can be passed whole to any API that
 * takes a Serializable. productName, content, image and price have setters and can be edited in
 * place, while id, userId, status and the stock, pageview and comment counts can only be read
 * here. price is a String, unlike the double prices in the other beans, so it must be parsed
 * before any arithmetic.
 */
package dalvetro.airbbag.lxm.sell.bean;

import java.io.Serializable;
import java.util.List;

public class PostedBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private int id;
        private String userId;
        private String productName;
        private String content;
        private String image;
        private String price;
        private int status;
        private int stockNum;
        private int pageviewNum;
        private int commentNum;

        public int getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Keeps the text as given; nothing checks that it is numeric, so an edited price may not
         * parse later.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public int getStatus() {
            return status;
        }

        public int getStockNum() {
            return stockNum;
        }

        public int getPageviewNum() {
            return pageviewNum;
        }

        public int getCommentNum() {
            return commentNum;
        }
    }
}
