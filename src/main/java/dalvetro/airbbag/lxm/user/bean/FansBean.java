/*
 * Wraps a list of fan users, each with an id, nickname, avatar, introduction and an int status.
 * Only status has a setter, so a caller can change it on a loaded item.
 */
package dalvetro.airbbag.lxm.user.bean;

import java.util.List;

public class FansBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String nick_name;
        private String avatar;
        private String introduction;
        private int status;

        public String getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this in-memory item. Nothing here sends the new status anywhere.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
