/*
 * Read-only page of friend entries, each with an id, nickname, avatar, remarks and a friendsId
 * held apart from id; rows is null until filled and getRows returns the list itself.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

import java.util.List;

public class LookFindFriendBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String nickName;
        private String avatar;
        private String remarks;
        private String friendsId;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getFriendsId() {
            return friendsId;
        }
    }
}
