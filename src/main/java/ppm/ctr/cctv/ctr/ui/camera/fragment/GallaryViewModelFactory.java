/*
 * Builds a new GallaryViewModel on every request. get delegates to createViewModel, which takes a
 * CameraDataSource and a CtrAppImpl from their providers and passes them to the constructor. It
 * then runs the members injector over the new object and returns the result, so field injection
 * always follows constructor injection. Nothing is cached between calls.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;

public final class GallaryViewModelFactory implements Factory<GallaryViewModel> {
  private final MembersInjector<GallaryViewModel> membersInjector;
  private final Provider<CameraDataSource> presenterProvider;
  private final Provider<CtrAppImpl> appProvider;

  public GallaryViewModelFactory(MembersInjector<GallaryViewModel> membersInjector,
                                                         Provider<CameraDataSource> presenterProvider, Provider<CtrAppImpl> appProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider surfaces later, in createViewModel.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static Factory<GallaryViewModel> create(
      MembersInjector<GallaryViewModel> membersInjector,
      Provider<CameraDataSource> presenterProvider,Provider<CtrAppImpl> appProvider) {
    return new GallaryViewModelFactory(membersInjector, presenterProvider,appProvider);
  }

      @Override
  public GallaryViewModel get() {
    return createViewModel();
  }

  public GallaryViewModel createViewModel() {
    return MembersInjectors.injectMembers(
            membersInjector,
            new GallaryViewModel(presenterProvider.get(), appProvider.get()));
  }
}
