/*
 * Fills the injectable fields of SpCameraFragment in Dagger's members-injection style: first the
 * view model factory through BaseFragmentMembersInjector, then cameraManager from its provider.
 * Both providers are stored at construction. Each injection calls get on them, so whether
 * instances are shared depends on how each provider is scoped.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragmentMembersInjector;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;

public final class SpCameraFragmentMembersInjector implements MembersInjector<SpCameraFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelStoreProvider;

  private final Provider<CameraController> cameraManagerProvider;

  public SpCameraFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelStoreProvider, Provider<CameraController> cameraManagerProvider) {
    // These asserts run only when the JVM has assertions enabled.
    assert viewModelStoreProvider != null;
    this.viewModelStoreProvider = viewModelStoreProvider;
    assert cameraManagerProvider != null;
    this.cameraManagerProvider = cameraManagerProvider;
  }

  public static MembersInjector<SpCameraFragment> create(
      Provider<ViewModelProvider.Factory> viewModelStoreProvider, Provider<CameraController> cameraManagerProvider) {
    return new SpCameraFragmentMembersInjector(viewModelStoreProvider, cameraManagerProvider);
  }

  @Override
  public void injectMembers(SpCameraFragment instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelStoreProvider);
    instance.cameraManager = cameraManagerProvider.get();
  }

  /**
   * Sets only cameraManager, leaving the base fragment's fields alone.
   */
  public static void injectCameraManager(
      SpCameraFragment instance, Provider<CameraController> cameraManagerProvider) {
    instance.cameraManager = cameraManagerProvider.get();
  }
}
