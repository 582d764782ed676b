/*
 * Read-only page whose rows are InviteFriendBean entries from the store package; the list is null
 * until filled.
 */
package dalvetro.airbbag.lxm.hcy.Bean;

import dalvetro.airbbag.lxm.store.bean.InviteFriendBean;

import java.util.List;

public class InviteUserBean {
    private List<InviteFriendBean> rows;

    public List<InviteFriendBean> getRows() {
        return rows;
    }
}
