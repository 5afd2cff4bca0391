/*
 * Wraps DaoModule.providePhotoSaverDao as a Factory: get() resolves the session provider and hands
 * the session to the module. create builds the factory; the static providePhotoSaverDao calls the
 * module directly without the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;

public final class DaoModule_ProvidePhotoSaverDaoFactory implements Factory {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvidePhotoSaverDaoFactory(DaoModule module, Provider<DaoSession> daoSessionProvider) {
    // Checked only with assertions enabled; otherwise a null argument is kept and fails in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  /**
   * Delegates on every call; a null from the module makes checkNotNull throw a
   * NullPointerException with the message below.
   */
  @Override
  public PhotoSaverDao get() {
    return Preconditions.checkNotNull(
        module.providePhotoSaverDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoSaverDao> create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvidePhotoSaverDaoFactory(module, daoSessionProvider);
  }

  /** Proxies to {@link DaoModule#providePhotoSaverDao(DaoSession)}. */
  public static PhotoSaverDao providePhotoSaverDao(DaoModule instance, DaoSession daoSession) {
    return instance.providePhotoSaverDao(daoSession);
  }
}
