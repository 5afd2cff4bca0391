/*
 * A Dagger Factory for WxRepository. Each get() pulls a WxService, an ApiService and a UserInfoDao
 * from their providers and constructs a new repository. No members injector is applied, so
 * constructor injection is the only wiring.
 */
package ppm.ctr.cctv.ctr.wxapi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.WxService;

public final class WxRepositoryFactory implements Factory<WxRepository> {
  private final Provider<WxService> wxServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public WxRepositoryFactory(
      Provider<WxService> wxServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    // The three asserts check the providers only when assertions are enabled. A null provider
    // otherwise fails at the first get().
    assert wxServiceProvider != null;
    this.wxServiceProvider = wxServiceProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  @Override
  public WxRepository get() {
    // Providers are queried in constructor-parameter order on every call, and each call returns a
    // new WxRepository.
    return new WxRepository(wxServiceProvider.get(), apiServiceProvider.get(), userInfoDaoProvider.get());
  }

  public static Factory<WxRepository> create(
      Provider<WxService> wxServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider) {
    return new WxRepositoryFactory(wxServiceProvider, apiServiceProvider, userInfoDaoProvider);
  }
}
