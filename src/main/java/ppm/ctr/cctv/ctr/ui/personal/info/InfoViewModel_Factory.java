/*
 * Supplies InfoViewModel instances for injection. Each get call builds a new view model from fresh
 * provider values, which reruns the province and city loading in its constructor. The new instance
 * then goes through membersInjector before it is returned.
 */
package ppm.ctr.cctv.ctr.ui.personal.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final MembersInjector<InfoViewModel> membersInjector;
  private final Provider<CtrAppImpl> appProvider;
  private final Provider<PersonalRepository> repositoryProvider;

  public InfoViewModel_Factory(MembersInjector<InfoViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<PersonalRepository> repositoryProvider) {
    // Each provider is checked with an assert, which has effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InfoViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new InfoViewModel(appProvider.get(), repositoryProvider.get()));
  }

  /**
   * Only wraps the three providers; no view model exists until get is called.
   */
  public static Factory<InfoViewModel> create(MembersInjector<InfoViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<PersonalRepository> repositoryProvider) {
    return new InfoViewModel_Factory(membersInjector, appProvider, repositoryProvider);
  }
}
