/*
 * Fills the fields that BindPhoneActivity inherits from BaseActivity. injectMembers passes the
 * view model factory provider and then the Android injector provider to
 * BaseActivityMembersInjector. A null activity is refused with a NullPointerException before
 * anything is set.
 */
package ppm.ctr.cctv.ctr.ui.launcher.bindPhone;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

/**
 * Injects the view model factory and the Android injector into BindPhoneActivity through the base
 * class helpers.
 */
public final class BindPhoneActivityInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public BindPhoneActivityInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // These assertions run only when assertions are enabled; otherwise a null provider surfaces
    // only when injectMembers uses it.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
      // A static entry point that only calls the constructor with the same two providers.
      return new BindPhoneActivityInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
    BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
  }
}
