/*
 * Read-only list of application entries, each with the applicant's id, images, remark, time and an
 * embedded user record. Only status can be written, and nothing in this class reads it back.
 */
package dalvetro.airbbag.lxm.generation.bean;

import java.util.List;

public class BeanApply {
    /**
     * Null until filled; getData returns this list itself rather than a copy, so a caller that
     * changes it changes this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String applyUserid;
        private String applyImages;
        private String applyRemark;
        private String time;
        private int status;
        private UserBean user;

        public String getApplyUserid() {
            return applyUserid;
        }

        public String getApplyImages() {
            return applyImages;
        }

        public String getApplyRemark() {
            return applyRemark;
        }

        public String getTime() {
            return time;
        }

        /**
         * status has no getter in this class, so setStatus is the only member that touches the
         * field.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String id;
            private String nickName;
            private String avatar;
            /**
             * experienceLevel is a String here while starLevel is an int; the user record in
             * DemandDetailsBean2 has these two types the other way round, so values cannot be
             * copied between them without conversion.
             */
            private String experienceLevel;
            private int starLevel;

            public String getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getExperienceLevel() {
                return experienceLevel;
            }

            public int getStarLevel() {
                return starLevel;
            }
        }
    }
}
