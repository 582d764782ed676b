/*
 * Tab entry that returns a null title and 0 for both the selected and unselected icons.
 */
package dalvetro.airbbag.lxm.collect;

import com.flyco.tablayout.listener.CustomTabEntity;

public  class TabEntity implements  CustomTabEntity {

    @Override
    public String getTabTitle() {
        return null;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
