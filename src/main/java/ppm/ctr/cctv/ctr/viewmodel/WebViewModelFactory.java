/*
 * A Dagger Factory for WebViewModel. get() pulls a UserInfoDao and then an ApiService from their
 * providers, in the order of the constructor parameters. It builds the view model with them and
 * then applies field injection before returning it.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiService;

public final class WebViewModelFactory implements Factory<WebViewModel> {
  private final MembersInjector<WebViewModel> membersInjector;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  public WebViewModelFactory(
      MembersInjector<WebViewModel> membersInjector,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<ApiService> apiServiceProvider) {
    // Each assert checks one provider, but only when assertions are enabled; otherwise a null
    // shows up at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WebViewModel get() {
    // Both providers are queried on every call, so each new WebViewModel gets whatever instances
    // those bindings supply.
    return MembersInjectors.injectMembers(membersInjector, new WebViewModel(userInfoDaoProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor, with the same argument order.
   */
  public static Factory<WebViewModel> create(
      MembersInjector<WebViewModel> membersInjector,
      Provider<UserInfoDao> userInfoDaoProvider,
      Provider<ApiService> apiServiceProvider) {
    return new WebViewModelFactory(membersInjector, userInfoDaoProvider, apiServiceProvider);
  }
}
