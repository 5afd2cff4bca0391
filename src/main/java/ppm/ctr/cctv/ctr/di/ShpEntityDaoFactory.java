/*
 * Supplies ShpEntityDao to Dagger: get() takes a DaoSession from the provider, passes it to
 * DaoModule.provideShpEntityDao and rejects a null result. create() builds the factory, and the
 * static proxy calls the module method directly, without the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;

public final class ShpEntityDaoFactory implements Factory<ShpEntityDao> {
  private final DaoModule module;

  private final Provider<DaoSession> databaseProvider;

  public ShpEntityDaoFactory(DaoModule module, Provider<DaoSession> databaseProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null is stored as
    // is.
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShpEntityDao get() {
    // The session provider is queried on every call, and nothing here caches the DAO.
    ShpEntityDao provided = module.provideShpEntityDao(databaseProvider.get());
    // A null from the module method becomes a NullPointerException carrying this message, instead
    // of a null being injected.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShpEntityDao> create(DaoModule module, Provider<DaoSession> databaseProvider) {
    return new ShpEntityDaoFactory(module, databaseProvider);
  }

  public static ShpEntityDao proxyProvideShpEntityDao(DaoModule instance, DaoSession database) {
    return instance.provideShpEntityDao(database);
  }
}
