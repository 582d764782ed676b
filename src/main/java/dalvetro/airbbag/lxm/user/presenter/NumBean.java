/*
 * Three counts under data: fans, follows and praises. They are ints that read 0 when unfilled, and
 * getData itself returns null if data is missing.
 */
package dalvetro.airbbag.lxm.user.presenter;

public class NumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int fansNum;
        private int followNum;
        private int praiseNum;

        public int getFansNum() {
            return fansNum;
        }

        public int getFollowNum() {
            return followNum;
        }

        public int getPraiseNum() {
            return praiseNum;
        }
    }
}
