/*
 * Wraps AppModule.provideApiServiceNoLog as a Factory: get() pulls a UserInfoDao from its provider
 * and hands it to the module. create builds the factory, while the static provideApiServiceNoLog
 * calls the module directly and skips the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;

public final class AppModule_ProvideApiServiceNoLogFactory implements Factory {
  private final AppModule module;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public AppModule_ProvideApiServiceNoLogFactory(
      AppModule module, Provider<UserInfoDao> userInfoDaoProvider) {
    // Checked only with assertions enabled; otherwise a null here shows up later in get() as a
    // NullPointerException.
    assert module != null;
    this.module = module;
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  /**
   * Each call asks the module for a fresh ApiServiceNoLog; a null result makes checkNotNull throw
   * a NullPointerException with the message below.
   */
  @Override
  public ApiServiceNoLog get() {
    return Preconditions.checkNotNull(
        module.provideApiServiceNoLog(userInfoDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiServiceNoLog> create(
      AppModule module, Provider<UserInfoDao> userInfoDaoProvider) {
    return new AppModule_ProvideApiServiceNoLogFactory(module, userInfoDaoProvider);
  }

  /** Proxies to {@link AppModule#provideApiServiceNoLog(UserInfoDao)}. */
  public static ApiServiceNoLog provideApiServiceNoLog(
      AppModule instance, UserInfoDao userInfoDao) {
    return instance.provideApiServiceNoLog(userInfoDao);
  }
}
