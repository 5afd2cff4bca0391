/*
 * Wraps DaoModule.provideLoginHistoryDao as a Factory: get() resolves the DaoSession provider and
 * passes the session to the module. create builds the factory; the static provideLoginHistoryDao
 * reaches the module directly and does not reject null.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.LoginHistoryDao;

public final class DaoModule_ProvideLoginHistoryDaoFactory implements Factory {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideLoginHistoryDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    // These checks take effect only with assertions enabled; otherwise nulls are stored and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  /**
   * Delegates on every call; checkNotNull throws a NullPointerException with the message below if
   * the module returns null.
   */
  @Override
  public LoginHistoryDao get() {
    return Preconditions.checkNotNull(
        module.provideLoginHistoryDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginHistoryDao> create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideLoginHistoryDaoFactory(module, daoSessionProvider);
  }

  /** Proxies to {@link DaoModule#provideLoginHistoryDao(DaoSession)}. */
  public static LoginHistoryDao provideLoginHistoryDao(DaoModule instance, DaoSession daoSession) {
    return instance.provideLoginHistoryDao(daoSession);
  }
}
