/*
 * Creates a news view model from the app and repository providers, runs the members injector on
 * the new instance and returns it; every get call yields a fresh view model.
 */
package ppm.ctr.cctv.ctr.ui.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final MembersInjector<NewsViewModel> membersInjector;

  private final Provider<CtrAppImpl> appProvider;

  private final Provider<NewsRepository> repositoryProvider;

  public NewsViewModel_Factory(
      MembersInjector<NewsViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<NewsRepository> repositoryProvider) {
    // These asserts only run with assertions enabled; otherwise a null argument is stored and only
    // surfaces on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // The constructor runs first, so constructor-supplied values are set before member injection
    // runs on the object.
    return MembersInjectors.injectMembers(
        membersInjector, new NewsViewModel(appProvider.get(), repositoryProvider.get()));
  }

  public static Factory<NewsViewModel> create(
      MembersInjector<NewsViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<NewsRepository> repositoryProvider) {
    return new NewsViewModel_Factory(membersInjector, appProvider, repositoryProvider);
  }
}
