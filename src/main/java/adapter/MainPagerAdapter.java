package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.lorvera.solnodor.controller.BaseFragment;
import com.lorvera.solnodor.controller.BookFragment;
import com.lorvera.solnodor.controller.HomeFragment;
import com.lorvera.solnodor.controller.MeFragment;
import com.lorvera.solnodor.controller.StatsFragment;

/**
 * The pages of the old app's MainActivity, one per bottom tab: 首页 (HomeFragment), 相册 (BookFragment),
 * the middle add tab (it opens PanelActivity and never shows its page, an empty one), 记录 (StatsFragment)
 * and 我的 (MeFragment). getFragment is the page on screen.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private BaseFragment current;

    public MainPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new HomeFragment();
            case 1: return new BookFragment();
            case 3: return new StatsFragment();
            case 4: return new MeFragment();
            default: return new Fragment();
        }
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public void setPrimaryItem(android.view.ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof BaseFragment) current = (BaseFragment) object;
    }

    public BaseFragment getFragment() {
        return current;
    }
}
