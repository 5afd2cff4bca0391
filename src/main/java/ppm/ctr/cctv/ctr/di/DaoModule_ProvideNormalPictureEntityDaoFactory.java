/*
 * Wraps DaoModule.provideNormalPictureEntityDao as a Factory: get() pulls the DaoSession from its
 * provider and passes it to the module. create builds the factory, while the static
 * provideNormalPictureEntityDao calls the module directly and skips the null check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;

public final class DaoModule_ProvideNormalPictureEntityDaoFactory implements Factory {
  private final DaoModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public DaoModule_ProvideNormalPictureEntityDaoFactory(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    // Enforced only with assertions enabled; otherwise a null module or provider fails later, when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  /**
   * Asks the module on each call; checkNotNull throws a NullPointerException with the message
   * below if the module returns null.
   */
  @Override
  public NormalPictureEntityDao get() {
    return Preconditions.checkNotNull(
        module.provideNormalPictureEntityDao(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NormalPictureEntityDao> create(
      DaoModule module, Provider<DaoSession> daoSessionProvider) {
    return new DaoModule_ProvideNormalPictureEntityDaoFactory(module, daoSessionProvider);
  }

  /** Proxies to {@link DaoModule#provideNormalPictureEntityDao(DaoSession)}. */
  public static NormalPictureEntityDao provideNormalPictureEntityDao(
      DaoModule instance, DaoSession daoSession) {
    return instance.provideNormalPictureEntityDao(daoSession);
  }
}
