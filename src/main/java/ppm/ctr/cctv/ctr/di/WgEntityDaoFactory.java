/*
 * Creates WgEntityDao for injection: get() pulls a DaoSession from the provider, runs
 * DaoModule.provideWgEntityDao on it, and turns a null result into an error. create() wraps the
 * module and the provider, and the static proxy reaches the module method without that null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;

public final class WgEntityDaoFactory implements Factory<WgEntityDao> {
  private final DaoModule module;

  private final Provider<DaoSession> databaseProvider;

  /**
   * Both references are kept for the life of the factory; the asserts are active only under -ea.
   */
  public WgEntityDaoFactory(DaoModule module, Provider<DaoSession> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WgEntityDao get() {
    // The session provider is called on each request, so any sharing of the DAO comes from the
    // module or the session binding, not from this class.
    WgEntityDao provided = module.provideWgEntityDao(databaseProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WgEntityDao> create(DaoModule module, Provider<DaoSession> databaseProvider) {
    return new WgEntityDaoFactory(module, databaseProvider);
  }

  /**
   * Does not verify non-null, unlike get().
   */
  public static WgEntityDao proxyProvideWgEntityDao(DaoModule instance, DaoSession database) {
    return instance.provideWgEntityDao(database);
  }
}
