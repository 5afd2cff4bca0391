/*
 * Dagger factory for IntegralViewModel. Each get call fetches the app and the repository from
 * their providers, constructs a new view model with them and then runs the members injector over
 * it.
 */
package ppm.ctr.cctv.ctr.ui.integral;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

public final class IntegralViewModelFactory implements Factory<IntegralViewModel> {
  private final MembersInjector<IntegralViewModel> membersInjector;

  private final Provider<CtrAppImpl> appProvider;

  private final Provider<IntegralRepository> repositoryProvider;

  public IntegralViewModelFactory(
      MembersInjector<IntegralViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<IntegralRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IntegralViewModel get() {
    return newInstance();
  }

  public static Factory<IntegralViewModel> create(
      MembersInjector<IntegralViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<IntegralRepository> repositoryProvider) {
    return new IntegralViewModelFactory(membersInjector, appProvider, repositoryProvider);
  }

  public IntegralViewModel newInstance() {
    // Constructor injection comes first, then field and method injection through the members
    // injector, which returns the same instance.
    return MembersInjectors.injectMembers(membersInjector,
        new IntegralViewModel(appProvider.get(), repositoryProvider.get()));
  }
}
