/*
 * Routes a back press through the fragments of one FragmentManager. A visible BackAware fragment
 * that consumes the press wins; otherwise the manager's back stack is popped if it has entries.
 * The two wrappers choose the activity's support manager or a fragment's child manager.
 */
package ppm.ctr.cctv.ctr.common.back;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class FragmentBackDispatcher {

    public static boolean dispatchFragmentBack(Fragment fragment) {
        return dispatchManagerBack(fragment.getChildFragmentManager());
    }

    public static boolean dispatchActivityBack(FragmentActivity activity) {
        return dispatchManagerBack(activity.getSupportFragmentManager());
    }

    public static boolean dispatchManagerBack(FragmentManager manager) {
        // A null fragment list returns false without touching the back stack.
        List<Fragment> frgs = manager.getFragments();
        if (frgs != null) {
            // Scans from the last list entry to the first and stops at the first fragment that
            // consumes the press. Only direct children are checked, so a nested manager is reached
            // only if a fragment's handleBackPress calls dispatchFragmentBack itself.
            for (int i = frgs.size() - 1; i >= 0; i--) {
                if (canHandleBack(frgs.get(i))) {
                    return true;
                }
            }

            int backStackCount = manager.getBackStackEntryCount();
            if (backStackCount > 0) {
                // popBackStack is queued rather than run at once, so the entry is still on the
                // stack when this returns true.
                manager.popBackStack();
                return true;
            }

            return false;

        }
        return false;
    }

    public static boolean canHandleBack(Fragment frg) {
        // Null entries, hidden fragments and fragments whose user-visible hint is false are
        // skipped, so off-screen pages in a pager never consume the press.
        if (frg != null && frg.isVisible() && frg.getUserVisibleHint()) {
            if (frg instanceof BackAware) {
                BackAware backAware = (BackAware) frg;
                if (backAware.handleBackPress()) return true;
            }
        }
        return false;
    }

}
