/*
 * Provides UserInfoDao by handing a freshly obtained DaoSession to DaoModule.provideUserInfoDao
 * and refusing a null result. create() and the constructor only store the module and the session
 * provider, and all of the work happens in get().
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;

public final class UserInfoDaoFactory implements Factory<UserInfoDao> {
  private final DaoModule module;

  private final Provider<DaoSession> databaseProvider;

  /**
   * With assertions disabled, these checks vanish and nothing stops null arguments from being
   * stored.
   */
  public UserInfoDaoFactory(DaoModule module, Provider<DaoSession> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // No caching happens here: each call obtains a session and invokes the module method again.
    UserInfoDao provided = module.provideUserInfoDao(databaseProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoDao> create(DaoModule module, Provider<DaoSession> databaseProvider) {
    return new UserInfoDaoFactory(module, databaseProvider);
  }

  /**
   * Calls the module method directly, so a null result passes through unchecked.
   */
  public static UserInfoDao proxyProvideUserInfoDao(DaoModule instance, DaoSession database) {
    return instance.provideUserInfoDao(database);
  }
}
