/*
 * Wraps a response's data list of entries, each with an id, a name in two forms, a phone code, a
 * pinyin key and a count. Single entries are Serializable, so they can travel in an Intent or
 * Bundle.
 */
package dalvetro.airbbag.lxm.address.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Only this inner entry is Serializable, not the outer wrapper, so only entries or lists of
     * them can be passed between screens that way.
     */
    public static class Data implements Serializable {
        private String id;
        private String name;
        private String nameCn;
        private String phonecode;
        private String pinyin;
        private int count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Only the text fields have setters, so an entry's display values can be changed after
         * parsing, while id and count stay as received.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public String getPhonecode() {
            return phonecode;
        }

        public void setPhonecode(String phonecode) {
            this.phonecode = phonecode;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public int getCount() {
            return count;
        }
    }
}
