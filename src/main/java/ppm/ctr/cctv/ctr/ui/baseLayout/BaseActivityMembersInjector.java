/*
 * Fills the two injected fields of BaseActivity, viewModelFactory and androidInjector, from
 * providers. The providers are either held by an injector instance or passed to the static
 * helpers, and each assignment calls get on its provider at the moment of injection.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<T extends ViewDataBinding, R extends ViewModel>
    implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public BaseActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is
    // accepted here and fails later in injectAll.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends ViewDataBinding, R extends ViewModel> MembersInjector<BaseActivity<T, R>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    return new BaseActivityMembersInjector<T, R>(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Sets just this one field, without the null check that injectAll makes.
   */
  public static <T extends ViewDataBinding, R extends ViewModel> void injectViewModelFactory(
    BaseActivity<T, R> instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static <T extends ViewDataBinding, R extends ViewModel> void injectAndroidInjector(
      BaseActivity<T, R> instance, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    instance.androidInjector = androidInjectorProvider.get();
  }

  public void injectAll(BaseActivity<T, R> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.androidInjector = androidInjectorProvider.get();
  }

  /**
   * Casts the untyped argument, so anything that is not a BaseActivity throws ClassCastException,
   * while null passes the cast and reaches the check in injectAll.
   */
  @Override
  public void injectMembers(Object instance) {
    injectAll((BaseActivity) instance);
  }
}
