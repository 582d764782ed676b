/*
 * Holds the search screen's word lists: the user's past keywords and the hot keywords, each entry
 * a keywords string with a type string. HistoryWordList and HotWordList have identical fields but
 * are separate types, so an entry of one cannot be added to the other's list. Both lists are null
 * until assigned.
 */
package dalvetro.airbbag.lxm.search.bean;

import java.util.List;

public class SearchHistoryBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<HistoryWordList> historyWordList;
        private List<HotWordList> hotWordList;

        public List<HistoryWordList> getHistoryWordList() {
            return historyWordList;
        }

        public List<HotWordList> getHotWordList() {
            return hotWordList;
        }

        public static class HistoryWordList {
            private String keywords;
            private String type;

            public String getKeywords() {
                return keywords;
            }

            public String getType() {
                return type;
            }
        }

        public static class HotWordList {
            private String keywords;
            private String type;

            public String getKeywords() {
                return keywords;
            }

            public String getType() {
                return type;
            }
        }
    }
}
