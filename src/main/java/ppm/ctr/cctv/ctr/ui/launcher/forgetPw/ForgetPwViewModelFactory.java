/*
 * Dagger factory for ForgetPwViewModel. Each get builds a new view model from the current
 * repository and application values, then runs the members injector on it before returning it.
 * Nothing is cached, so two calls give two separate instances.
 */
package ppm.ctr.cctv.ctr.ui.launcher.forgetPw;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;

public final class ForgetPwViewModelFactory implements Factory<ForgetPwViewModel> {
  private final MembersInjector<ForgetPwViewModel> membersInjector;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<CtrAppImpl> appProvider;

  public ForgetPwViewModelFactory(MembersInjector<ForgetPwViewModel> membersInjector, Provider<LoginRepository> repositoryProvider, Provider<CtrAppImpl> appProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  /**
   * A static shortcut that only wraps the constructor.
   */
  public static Factory<ForgetPwViewModel> create(MembersInjector<ForgetPwViewModel> membersInjector, Provider<LoginRepository> repositoryProvider, Provider<CtrAppImpl> appProvider) {
      return new ForgetPwViewModelFactory(membersInjector, repositoryProvider, appProvider);
  }

  /**
   * Creates a new instance of {@link ForgetPwViewModel}.
   */
  public ForgetPwViewModel createInstance() {
    // The constructor runs first, so members injection works on a fully built object.
    return MembersInjectors.injectMembers(membersInjector, new ForgetPwViewModel(repositoryProvider.get(), appProvider.get()));
  }

  @Override
  public ForgetPwViewModel get() {
    return createInstance();
  }
}
