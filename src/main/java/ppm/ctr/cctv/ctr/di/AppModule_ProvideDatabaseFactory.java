/*
 * Wraps AppModule.provideDatabase as a Factory: get() takes the application instance from its
 * provider and passes it to the module to open the session. create builds the factory; the static
 * provideDatabase calls the module directly without the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.gen.DaoSession;

public final class AppModule_ProvideDatabaseFactory implements Factory {
  private final AppModule module;

  private final Provider<CtrAppImpl> ctrAppImplProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<CtrAppImpl> ctrAppImplProvider) {
    assert module != null;
    this.module = module;
    // With assertions disabled this check is skipped, and a null provider fails only when get()
    // runs.
    assert ctrAppImplProvider != null;
    this.ctrAppImplProvider = ctrAppImplProvider;
  }

  /**
   * Opens the database and builds a new DaoSession on every call; checkNotNull throws a
   * NullPointerException with the message below if the module returns null.
   */
  @Override
  public DaoSession get() {
    return Preconditions.checkNotNull(
        module.provideDatabase(ctrAppImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(AppModule module, Provider<CtrAppImpl> ctrAppImplProvider) {
    return new AppModule_ProvideDatabaseFactory(module, ctrAppImplProvider);
  }

  /** Proxies to {@link AppModule#provideDatabase(CtrAppImpl)}. */
  public static DaoSession provideDatabase(AppModule instance, CtrAppImpl application) {
    return instance.provideDatabase(application);
  }
}
