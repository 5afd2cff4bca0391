/*
 * A Dagger Factory for HomeActivityViewModel. Each get() takes a BannerRepository from its
 * provider and passes it to the constructor. It then applies field injection to the new view model
 * and returns it.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import home.BannerRepository;

public final class HomeActivityViewModelFactory implements Factory<HomeActivityViewModel> {
  private final MembersInjector<HomeActivityViewModel> membersInjector;

  private final Provider<BannerRepository> dependencyProvider;

  public HomeActivityViewModelFactory(
      MembersInjector<HomeActivityViewModel> membersInjector,
      Provider<BannerRepository> dependencyProvider) {
    // These checks run only when the runtime has assertions enabled. Otherwise a null provider is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public HomeActivityViewModel get() {
    // The provider is queried on every call. Whether view models share one BannerRepository
    // depends on how that provider is bound.
    return MembersInjectors.injectMembers(membersInjector, new HomeActivityViewModel(dependencyProvider.get()));
  }

  public static Factory<HomeActivityViewModel> create(
      MembersInjector<HomeActivityViewModel> membersInjector,
      Provider<BannerRepository> dependencyProvider) {
    return new HomeActivityViewModelFactory(membersInjector, dependencyProvider);
  }
}
