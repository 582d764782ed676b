/*
 * Keeps the caller's list as is, without a copy. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
 * the visible page is resumed, and the others stop at STARTED.
 */
package dalvetro.airbbag.lxm.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter of the main screen's tabs: one page per fragment, in list order.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager holds no fragment for this position yet, so it
        // returns the list's own instance.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
