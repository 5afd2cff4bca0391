/*
 * Wraps DaoModule.provideBusinessEntityDao as a Factory: get() resolves the DaoSession provider
 * and passes the session to the module. create builds the factory; the static
 * provideBusinessEntityDao calls the module directly and skips the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.DaoSession;

public final class DaoModule_ProvideBusinessEntityDaoFactory implements Factory {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideBusinessEntityDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    // Runs only with assertions enabled; otherwise a null argument is stored and fails later in
    // get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  /**
   * Asks the module on every call; checkNotNull throws a NullPointerException with the message
   * below if the module returns null.
   */
  @Override
  public BusinessEntityDao get() {
    return Preconditions.checkNotNull(
        module.provideBusinessEntityDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessEntityDao> create(DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideBusinessEntityDaoFactory(module, daoSessionProvider);
  }

  /** Proxies to {@link DaoModule#provideBusinessEntityDao(DaoSession)}. */
  public static BusinessEntityDao provideBusinessEntityDao(DaoModule instance, DaoSession daoSession) {
    return instance.provideBusinessEntityDao(daoSession);
  }
}
