/*
 * Creates WXEntryViewModel objects for Dagger injection. Each call to get asks both providers for
 * a CtrAppImpl and a WxRepository, passes them to the constructor, and runs the members injector
 * on the new object before returning it.
 */
package ppm.ctr.cctv.ctr.wxapi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

public final class WXEntryViewModelFactory implements Factory {
  private final MembersInjector<WXEntryViewModel> membersInjector;
  private final Provider<CtrAppImpl> appProvider;
  private final Provider<WxRepository> helperProvider;

  public WXEntryViewModelFactory(
      MembersInjector<WXEntryViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<WxRepository> helperProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static Factory<WXEntryViewModel> create(
      MembersInjector<WXEntryViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<WxRepository> helperProvider) {
    return new WXEntryViewModelFactory(membersInjector, appProvider, helperProvider);
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public WXEntryViewModel newInstance() {
    // Constructor arguments are resolved first, and the members injector fills the remaining
    // members of the constructed object.
    return MembersInjectors.injectMembers(membersInjector, new WXEntryViewModel(appProvider.get(), helperProvider.get()));
  }
}
