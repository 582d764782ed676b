package dalvetro.airbbag.lxm.hcy.Bean;

import java.util.List;

public class InviteUserBean {
    private List<Object> rows;

    public List<Object> getRows() {
        return rows;
    }
}
