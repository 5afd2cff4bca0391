/*
 * Dagger factory for LoginViewModel. Each get creates a new view model from the current
 * application and repository values, then runs the members injector on it. Nothing is cached, so
 * every call returns a separate instance whose constructor has already started location updates.
 */
package ppm.ctr.cctv.ctr.ui.launcher.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final MembersInjector<LoginViewModel> membersInjector;

  private final Provider<CtrAppImpl> appProvider;

  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModelFactory(MembersInjector<LoginViewModel> membersInjector, Provider<CtrAppImpl> appProvider, Provider<LoginRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A static shortcut that only wraps the constructor.
   */
  public static Factory<LoginViewModel> create(MembersInjector<LoginViewModel> membersInjector, Provider<CtrAppImpl> appProvider, Provider<LoginRepository> repositoryProvider) {
      return new LoginViewModelFactory(membersInjector, appProvider, repositoryProvider);
  }

  /**
   * Creates a new instance of {@link LoginViewModel}.
   */
  public LoginViewModel createInstance() {
    // Construction comes first, so members injection sees an object whose request and location
    // subscription already exist.
    return MembersInjectors.injectMembers(membersInjector, new LoginViewModel(appProvider.get(), repositoryProvider.get()));
  }

  @Override
  public LoginViewModel get() {
    return createInstance();
  }
}
