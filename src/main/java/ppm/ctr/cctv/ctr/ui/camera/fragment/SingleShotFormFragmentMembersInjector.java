/*
 * Fills in a SingleShotFormFragment's injected members, which here means only the view model
 * factory, set through BaseFragment's injector. A null fragment raises NullPointerException. The
 * null check on the provider is an assert, so it runs only when assertions are enabled.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragmentMembersInjector;

public final class SingleShotFormFragmentMembersInjector implements MembersInjector<SingleShotFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleShotFormFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static creator that builds the same injector as calling the constructor directly.
   */
  public static MembersInjector<SingleShotFormFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleShotFormFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleShotFormFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
  }

}
