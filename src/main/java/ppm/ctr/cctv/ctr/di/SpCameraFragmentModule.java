/*
 * Makes SpCameraFragment injectable through dagger.android's support-fragment map, keyed by
 * SpCameraFragment.class, whose value is a builder that produces a subcomponent able to inject
 * that fragment.
 */
package ppm.ctr.cctv.ctr.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.camera.fragment.SpCameraFragment;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.SpCameraFragmentModule.SpCameraFragmentSubcomponent.class})
public abstract class SpCameraFragmentModule {
  private SpCameraFragmentModule() {}

  // The key names the exact fragment class, so a subclass of SpCameraFragment does not match this
  // entry.
  @IntoMap
  @Binds
  @FragmentKey(SpCameraFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindSpCameraFragment(SpCameraFragmentSubcomponent.Builder builder);

  // The inject method inherited from AndroidInjector<SpCameraFragment> fills the fragment's
  // fields.
  @Subcomponent
  public interface SpCameraFragmentSubcomponent extends AndroidInjector<SpCameraFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SpCameraFragment> {}
  }
}
