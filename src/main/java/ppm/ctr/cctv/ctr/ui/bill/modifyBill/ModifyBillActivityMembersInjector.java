/*
 * Injects ModifyBillActivity's dependencies for Dagger. It holds providers for the view-model
 * factory and the Activity injector, and injectMembers delegates to BaseActivityMembersInjector so
 * the activity gets both fields declared on BaseActivity. create is the static entry point that
 * wraps the two providers.
 */
package ppm.ctr.cctv.ctr.ui.bill.modifyBill;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class ModifyBillActivityMembersInjector
    implements MembersInjector<ModifyBillActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public ModifyBillActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // Java assert only checks when assertions are enabled; otherwise a null provider is stored and
    // fails only when injectMembers uses it.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ModifyBillActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    return new ModifyBillActivityMembersInjector(
        viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(ModifyBillActivity instance) {
    // A null instance fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
    BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
  }
}
