/*
 * Builds CollectInfoViewModel instances for dependency injection. Each get() draws a
 * LoginRepository and a CtrAppImpl from their providers, constructs a new view model, which loads
 * its province and city lists at once, and then runs the members injector on it.
 */
package ppm.ctr.cctv.ctr.ui.launcher.colletInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;

public final class CollectInfoViewModel_Factory implements Factory<CollectInfoViewModel> {
  private final MembersInjector<CollectInfoViewModel> membersInjector;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<CtrAppImpl> appProvider;

  public CollectInfoViewModel_Factory(
      MembersInjector<CollectInfoViewModel> membersInjector,
      Provider<LoginRepository> repositoryProvider,
      Provider<CtrAppImpl> appProvider) {
    // These null checks only run when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public CollectInfoViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CollectInfoViewModel(repositoryProvider.get(), appProvider.get()));
  }

  /**
   * Static entry point that wires the three providers into a new factory.
   */
  public static Factory<CollectInfoViewModel> create(
      MembersInjector<CollectInfoViewModel> membersInjector,
      Provider<LoginRepository> repositoryProvider,
      Provider<CtrAppImpl> appProvider) {
    return new CollectInfoViewModel_Factory(membersInjector, repositoryProvider, appProvider);
  }
}
