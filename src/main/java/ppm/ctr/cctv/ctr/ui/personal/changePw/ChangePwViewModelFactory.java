/*
 * Builds ChangePwViewModel instances for injection. Each get call reads a PersonalRepository and a
 * CtrAppImpl from their providers, constructs a new view model with them, and runs the members
 * injector over it before returning it. create is a static shortcut for the constructor.
 */
package ppm.ctr.cctv.ctr.ui.personal.changePw;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;

public final class ChangePwViewModelFactory implements Factory<ChangePwViewModel> {
  private final MembersInjector<ChangePwViewModel> membersInjector;

  private final Provider<PersonalRepository> repositoryProvider;

  private final Provider<CtrAppImpl> mAppProvider;

  public ChangePwViewModelFactory(
      MembersInjector<ChangePwViewModel> membersInjector,
      Provider<PersonalRepository> repositoryProvider,
      Provider<CtrAppImpl> mAppProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert mAppProvider != null;
    this.mAppProvider = mAppProvider;
  }

  @Override
  public ChangePwViewModel get() {
    // By the time members are injected, the constructor has already subscribed to the login phone
    // lookup.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ChangePwViewModel(repositoryProvider.get(), mAppProvider.get()));
  }

  public static Factory<ChangePwViewModel> create(
      MembersInjector<ChangePwViewModel> membersInjector,
      Provider<PersonalRepository> repositoryProvider,
      Provider<CtrAppImpl> mAppProvider) {
    return new ChangePwViewModelFactory(membersInjector, repositoryProvider, mAppProvider);
  }
}
