/*
 * Creates a new XiaoPiaoViewModel on every get() call. It draws a CameraDataSource and the
 * CtrAppImpl application from their providers and passes both to the constructor. It then runs the
 * members injector on the new model and returns it. The three null checks are asserts, so they run
 * only when assertions are enabled.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;

public final class XiaoPiaoViewModelFactory implements Factory<XiaoPiaoViewModel> {
  private final MembersInjector<XiaoPiaoViewModel> membersInjector;

  private final Provider<CameraDataSource> repositoryProvider;

  private final Provider<CtrAppImpl> appProvider;

  public XiaoPiaoViewModelFactory(
      MembersInjector<XiaoPiaoViewModel> membersInjector,
      Provider<CameraDataSource> repositoryProvider,
      Provider<CtrAppImpl> appProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  public static Factory<XiaoPiaoViewModel> create(
      MembersInjector<XiaoPiaoViewModel> membersInjector,
      Provider<CameraDataSource> repositoryProvider,
      Provider<CtrAppImpl> appProvider) {
    return new XiaoPiaoViewModelFactory(membersInjector, repositoryProvider, appProvider);
  }

  @Override
  public XiaoPiaoViewModel get() {
    // Both constructor arguments are resolved first, and member injection then runs on the
    // finished instance. Each call yields a separate model.
    return MembersInjectors.injectMembers(
        membersInjector,
        new XiaoPiaoViewModel(
            repositoryProvider.get(), appProvider.get()));
  }
}
