/*
 * Produces SmallBannerDao for Dagger from a DaoSession: get() fetches the session, calls
 * DaoModule.provideSmallBannerDao and enforces a non-null result. The module and session provider
 * are fixed at construction, and create() is the usual way to obtain the factory.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.SmallBannerDao;

public final class SmallBannerDaoFactory implements Factory<SmallBannerDao> {
  private final DaoModule module;

  private final Provider<DaoSession> databaseProvider;

  /**
   * The null checks are assertions, so without -ea a null module or provider only surfaces as a
   * NullPointerException later, in get().
   */
  public SmallBannerDaoFactory(DaoModule module, Provider<DaoSession> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SmallBannerDao get() {
    // Every get() asks the provider again, so the DAO's lifetime follows that of the session
    // binding and the module method.
    SmallBannerDao provided = module.provideSmallBannerDao(databaseProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmallBannerDao> create(DaoModule module, Provider<DaoSession> databaseProvider) {
    return new SmallBannerDaoFactory(module, databaseProvider);
  }

  /**
   * The proxy skips the non-null check that get() applies.
   */
  public static SmallBannerDao proxyProvideSmallBannerDao(DaoModule instance, DaoSession database) {
    return instance.provideSmallBannerDao(database);
  }
}
