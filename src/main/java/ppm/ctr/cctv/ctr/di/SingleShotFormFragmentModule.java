/*
 * Binds a SingleShotFormFragment injector into the support-fragment map, so that when the fragment
 * is injected, the dispatching injector builds this subcomponent and fills the fragment's fields
 * from the parent graph plus anything the subcomponent adds.
 */
package ppm.ctr.cctv.ctr.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.camera.fragment.SingleShotFormFragment;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent.class})
public abstract class SingleShotFormFragmentModule {
  private SingleShotFormFragmentModule() {}

  // Dagger wires the keyed builder into the map of support Fragment factories; the method itself
  // has no body to run.
  @IntoMap
  @Binds
  @FragmentKey(SingleShotFormFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindSingleShotFormFragment(SingleShotFormFragmentSubcomponent.Builder builder);

  // The subcomponent only injects SingleShotFormFragment and sees its parent's bindings.
  @Subcomponent
  public interface SingleShotFormFragmentSubcomponent extends AndroidInjector<SingleShotFormFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleShotFormFragment> {}
  }
}
