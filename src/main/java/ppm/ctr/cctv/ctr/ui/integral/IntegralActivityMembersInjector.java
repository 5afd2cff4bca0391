/*
 * Dagger members injector for IntegralActivity. It keeps one provider for the view-model factory
 * and one for the dispatching Android injector, and injectMembers passes each to the matching
 * static helper of the base activity's injector.
 */
package ppm.ctr.cctv.ctr.ui.integral;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class IntegralActivityMembersInjector implements MembersInjector<IntegralActivity> {
  private final Provider<ViewModelProvider.Factory> builderProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> injectorProvider;

  public IntegralActivityMembersInjector(
      Provider<ViewModelProvider.Factory> builderProvider,
      Provider<DispatchingAndroidInjector<Activity>> injectorProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null providers are
    // stored as they are.
    assert builderProvider != null;
    this.builderProvider = builderProvider;
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<IntegralActivity> create(
      Provider<ViewModelProvider.Factory> builderProvider,
      Provider<DispatchingAndroidInjector<Activity>> injectorProvider) {
    return new IntegralActivityMembersInjector(builderProvider, injectorProvider);
  }

  @Override
  public void injectMembers(IntegralActivity instance) {
    // Injecting into a null activity fails here at once instead of inside the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModelFactory(instance, builderProvider);
    BaseActivityMembersInjector.injectAndroidInjector(instance, injectorProvider);
  }
}
