/*
 * Rows of an answer, each with a type id, images text, a remark and a total fee. check is the only
 * field with a setter, so it is the state the app changes after reading.
 */
package dalvetro.airbbag.lxm.hcy.pushorder;

import java.util.List;

public class PushOrderData2 {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String typeId;
        private String images;
        private String remark;
        private double totalFee;
        private boolean check;

        public String getTypeId() {
            return typeId;
        }

        public String getImages() {
            return images;
        }

        public String getRemark() {
            return remark;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
