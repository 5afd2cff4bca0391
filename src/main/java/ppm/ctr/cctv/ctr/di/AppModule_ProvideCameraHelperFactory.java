/*
 * Wraps AppModule.provideCameraHelper as a Factory with no dependencies: get() asks the module for
 * a controller and rejects null, and provideCameraHelper calls the module without that check.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;

public final class AppModule_ProvideCameraHelperFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvideCameraHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns a new Camera1Controller-backed instance on each call; a null from the module throws a
   * NullPointerException.
   */
  @Override
  public CameraController get() {
    return Preconditions.checkNotNull(
        module.provideCameraHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CameraController> create(AppModule module) {
    return new AppModule_ProvideCameraHelperFactory(module);
  }

  /** Proxies to {@link AppModule#provideCameraHelper()}. */
  public static CameraController provideCameraHelper(AppModule instance) {
    return instance.provideCameraHelper();
  }
}
