/*
 * Supplies WgPhotoDao through Dagger: each get() obtains a DaoSession, passes it to
 * DaoModule.provideWgPhotoDao and requires a non-null DAO back. create() constructs the factory
 * from the module and session provider, and the static proxy calls the module method directly.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.WgPhotoDao;

public final class WgPhotoDaoFactory implements Factory<WgPhotoDao> {
  private final DaoModule module;

  private final Provider<DaoSession> databaseProvider;

  /**
   * Null arguments trip these asserts only when assertions are enabled at runtime.
   */
  public WgPhotoDaoFactory(DaoModule module, Provider<DaoSession> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WgPhotoDao get() {
    // Nothing is memoised here: each get() repeats both the session lookup and the module call.
    WgPhotoDao provided = module.provideWgPhotoDao(databaseProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WgPhotoDao> create(DaoModule module, Provider<DaoSession> databaseProvider) {
    return new WgPhotoDaoFactory(module, databaseProvider);
  }

  /**
   * A null returned by the module passes through here, since only get() checks it.
   */
  public static WgPhotoDao proxyProvideWgPhotoDao(DaoModule instance, DaoSession database) {
    return instance.provideWgPhotoDao(database);
  }
}
