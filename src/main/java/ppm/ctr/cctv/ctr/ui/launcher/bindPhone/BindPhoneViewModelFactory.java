/*
 * Implements Dagger's Factory for BindPhoneViewModel. Each get() builds a new view model from a
 * repository and the application taken from the providers, runs the members injector on it, and
 * returns the injected object. The repository is fetched before the application.
 */
package ppm.ctr.cctv.ctr.ui.launcher.bindPhone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;

/**
 * Builds a BindPhoneViewModel with constructor arguments from the providers, then injects its
 * members.
 */
public final class BindPhoneViewModelFactory implements Factory<BindPhoneViewModel> {
  private final MembersInjector<BindPhoneViewModel> membersInjector;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<CtrAppImpl> appProvider;

  public BindPhoneViewModelFactory(MembersInjector<BindPhoneViewModel> membersInjector, Provider<LoginRepository> repositoryProvider, Provider<CtrAppImpl> appProvider) {
    // Assertions are checked only when enabled; otherwise a null argument fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static Factory<BindPhoneViewModel> create(MembersInjector<BindPhoneViewModel> membersInjector, Provider<LoginRepository> repositoryProvider, Provider<CtrAppImpl> appProvider) {
      return new BindPhoneViewModelFactory(membersInjector, repositoryProvider, appProvider);
  }

  @Override
  public BindPhoneViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new BindPhoneViewModel(repositoryProvider.get(), appProvider.get()));
  }
}
