/*
 * Injects an activity's dependencies. injectMembers rejects a null instance, then passes the
 * ViewModelProvider.Factory provider and the DispatchingAndroidInjector provider to the two
 * BaseActivityMembersInjector helpers named for them. create is the static entry point that pairs
 * the two providers.
 */
package ppm.ctr.cctv.ctr.ui.launcher.colletInfo;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class ColletInfoActivity_MembersInjector implements MembersInjector<ColletInfoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public ColletInfoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // These assertions reject null providers only when assertions are enabled; otherwise a null
    // provider is stored as it is.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(ColletInfoActivity instance) {
    // A null instance fails fast with a descriptive NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
    BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
  }

  public static MembersInjector<ColletInfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    return new ColletInfoActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }
}
