// Stand-in for android.arch.lifecycle.LifecycleFragment (gone from the served lifecycle 1.1.x): the
// support Fragment, which since 27 is a LifecycleOwner itself.
package android.arch.lifecycle;

import android.support.v4.app.Fragment;

/**
 * Unlike the library class, this adds no LifecycleRegistryOwner; the lifecycle comes from the
 * support Fragment.
 */
public class LifecycleFragment extends Fragment {
}
