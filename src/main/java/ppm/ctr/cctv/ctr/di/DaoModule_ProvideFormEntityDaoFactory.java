/*
 * Wraps DaoModule.provideFormEntityDao as a Factory: get() takes a session from its provider and
 * hands it to the module. create builds the factory, while provideFormEntityDao calls the module
 * directly without the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;

public final class DaoModule_ProvideFormEntityDaoFactory implements Factory {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideFormEntityDaoFactory(DaoModule module, Provider<DaoSession> daoSessionProvider) {
    // Skipped unless assertions are enabled, in which case a null provider fails only when get()
    // runs.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  /**
   * Calls the module each time; a null result makes checkNotNull throw a NullPointerException
   * carrying the message below.
   */
  @Override
  public FormEntityDao get() {
    return Preconditions.checkNotNull(
        module.provideFormEntityDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormEntityDao> create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideFormEntityDaoFactory(module, daoSessionProvider);
  }

  /** Proxies to {@link DaoModule#provideFormEntityDao(DaoSession)}. */
  public static FormEntityDao provideFormEntityDao(DaoModule instance, DaoSession daoSession) {
    return instance.provideFormEntityDao(daoSession);
  }
}
