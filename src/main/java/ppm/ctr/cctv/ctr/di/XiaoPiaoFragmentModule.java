/*
 * Registers XiaoPiaoFragment for dagger.android support-fragment injection: the subcomponent
 * builder is bound into the fragment-class map, so the dispatching injector can create the
 * subcomponent when this fragment injects itself.
 */
package ppm.ctr.cctv.ctr.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoFragment;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent.class})
public abstract class XiaoPiaoFragmentModule {
  private XiaoPiaoFragmentModule() {}

  // FragmentKey from the support package matches the support Fragment type of the bound factory,
  // so the entry lands in the support-fragment map.
  @IntoMap
  @Binds
  @FragmentKey(XiaoPiaoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindXiaoPiaoFragment(XiaoPiaoFragmentSubcomponent.Builder builder);

  // Only XiaoPiaoFragment is injected by this subcomponent, and it sees the parent's bindings.
  @Subcomponent
  public interface XiaoPiaoFragmentSubcomponent extends AndroidInjector<XiaoPiaoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<XiaoPiaoFragment> {}
  }
}
