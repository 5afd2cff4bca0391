/*
 * Registers GalleryFragment in the support-fragment injector map: FragmentKey entries are typed
 * against android.support.v4.app.Fragment, and the bound builder creates a subcomponent that
 * injects the fragment.
 */
package ppm.ctr.cctv.ctr.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.camera.fragment.GalleryFragment;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.GalleryFragmentModule.GalleryFragmentSubcomponent.class})
public abstract class GalleryFragmentModule {
  private GalleryFragmentModule() {}

  // The support FragmentKey matters here, because the bound factory is typed against the support
  // Fragment class, not the framework one.
  @IntoMap
  @Binds
  @FragmentKey(GalleryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindGalleryFragment(GalleryFragmentSubcomponent.Builder builder);

  // This subcomponent is a child of whatever component installs the module, and it injects only
  // GalleryFragment.
  @Subcomponent
  public interface GalleryFragmentSubcomponent extends AndroidInjector<GalleryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GalleryFragment> {}
  }
}
