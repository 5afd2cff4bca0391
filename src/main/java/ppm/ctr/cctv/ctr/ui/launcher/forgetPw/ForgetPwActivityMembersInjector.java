/*
 * Dagger members injector for ForgetPwActivity. It holds a provider for the view model factory and
 * one for the Android injector. injectMembers hands each provider to the shared
 * BaseActivityMembersInjector helpers, in that order, so the injected fields are the ones declared
 * on BaseActivity. create is a static shortcut to the constructor.
 */
package ppm.ctr.cctv.ctr.ui.launcher.forgetPw;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class ForgetPwActivityMembersInjector implements MembersInjector<ForgetPwActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public ForgetPwActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ForgetPwActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
      return new ForgetPwActivityMembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(ForgetPwActivity instance) {
    // A null activity is rejected here, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
    BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
  }
}
