/*
 * Dagger members injector for BillDetailActivity. It keeps providers for the view-model factory
 * and the activity injector. injectMembers hands both to BaseActivityMembersInjector's static
 * helpers, which fill the fields that BaseActivity declares.
 */
package ppm.ctr.cctv.ctr.ui.bill.billDetail;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class BillDetailActivityMembersInjector
    implements MembersInjector<BillDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public BillDetailActivityMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // These asserts run only when the JVM enables assertions; otherwise null providers are
    // accepted here.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BillDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // Static entry point with the same effect as the constructor.
    return new BillDetailActivityMembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BillDetailActivity instance) {
    // Rejects null up front, before either helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, so the value is pulled at injection time.
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
    BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
  }
}
