/*
 * Builds SpViewModel for Dagger. Each call to get constructs a new view model from the current
 * CameraDataSource provider value, then runs the members injector on it before returning it.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;

public final class SpViewModelFactory implements Factory<SpViewModel> {
  private final MembersInjector<SpViewModel> membersInjector;

  private final Provider<CameraDataSource> cameraServiceProvider;

  public SpViewModelFactory(
      MembersInjector<SpViewModel> membersInjector, Provider<CameraDataSource> cameraServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cameraServiceProvider != null;
    this.cameraServiceProvider = cameraServiceProvider;
  }

  public static Factory<SpViewModel> create(
      MembersInjector<SpViewModel> membersInjector, Provider<CameraDataSource> cameraServiceProvider) {
    return new SpViewModelFactory(membersInjector, cameraServiceProvider);
  }

  /**
   * Constructor injection comes first and field injection second, so the returned instance has
   * both.
   */
  @Override
  public SpViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SpViewModel(cameraServiceProvider.get()));
  }
}
