/*
 * Wraps AppModule.provideWxService as a Factory: get() fetches a UserInfoDao from its provider and
 * passes it to the module. create builds the factory, and the static provideWxService reaches the
 * module directly without rejecting null.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.WxService;

public final class AppModule_ProvideWxServiceFactory implements Factory {
  private final AppModule module;

  private final Provider<UserInfoDao> userInfoDaoProvider;

  public AppModule_ProvideWxServiceFactory(
      AppModule module, Provider<UserInfoDao> userInfoDaoProvider) {
    assert module != null;
    this.module = module;
    // Only enforced with assertions enabled; otherwise a null provider fails later in get().
    assert userInfoDaoProvider != null;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  /**
   * Builds a new WxService per call; checkNotNull throws a NullPointerException carrying the
   * message below if the module returns null.
   */
  @Override
  public WxService get() {
    return Preconditions.checkNotNull(
        module.provideWxService(userInfoDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WxService> create(
      AppModule module, Provider<UserInfoDao> userInfoDaoProvider) {
    return new AppModule_ProvideWxServiceFactory(module, userInfoDaoProvider);
  }

  /** Proxies to {@link AppModule#provideWxService(UserInfoDao)}. */
  public static WxService provideWxService(AppModule instance, UserInfoDao userInfoDao) {
    return instance.provideWxService(userInfoDao);
  }
}
