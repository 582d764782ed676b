/*
 * Read-only page of messages, each with an integer category, an integer status and its text held
 * twice, in messageCn and messageEn, so a caller picks one by language; rows is null until filled.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

import java.util.List;

public class LookMessagBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int cateType;
        private String messageCn;
        private String messageEn;
        private int status;

        public int getCateType() {
            return cateType;
        }

        public String getMessageCn() {
            return messageCn;
        }

        public String getMessageEn() {
            return messageEn;
        }

        public int getStatus() {
            return status;
        }
    }
}
