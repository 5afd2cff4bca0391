/*
 * Wraps AppModule.provideApiService as a Factory: get() resolves the UserInfoDao provider and
 * passes the result to the module. The static create builds the factory, and provideApiService
 * calls the module directly without the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiService;

public final class AppModule_ProvideApiServiceFactory implements Factory {
  private final AppModule module;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public AppModule_ProvideApiServiceFactory(
      AppModule module, Provider<UserInfoDao> userInfoDaoProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // surfaces later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  /**
   * Builds a new ApiService on every call; Preconditions.checkNotNull throws a
   * NullPointerException with the message below if the module returns null.
   */
  @Override
  public ApiService get() {
    return Preconditions.checkNotNull(
        module.provideApiService(userInfoDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      AppModule module, Provider<UserInfoDao> userInfoDaoProvider) {
    return new AppModule_ProvideApiServiceFactory(module, userInfoDaoProvider);
  }

  /** Proxies to {@link AppModule#provideApiService(UserInfoDao)}. */
  public static ApiService provideApiService(AppModule instance, UserInfoDao userInfoDao) {
    return instance.provideApiService(userInfoDao);
  }
}
