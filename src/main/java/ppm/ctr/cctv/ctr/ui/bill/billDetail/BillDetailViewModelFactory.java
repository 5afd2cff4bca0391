/*
 * Dagger factory for BillDetailViewModel. Each get() pulls the app and repository from their
 * providers and builds a new instance. It then runs the members injector on that instance, so
 * every call returns a separate view model.
 */
package ppm.ctr.cctv.ctr.ui.bill.billDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.bill.BillRepository;

public final class BillDetailViewModelFactory
    implements Factory<BillDetailViewModel> {
  private final MembersInjector<BillDetailViewModel> membersInjector;
  private final Provider<CtrAppImpl> ctrAppProvider;
  private final Provider<BillRepository> billRepositoryProvider;

  public BillDetailViewModelFactory(
      MembersInjector<BillDetailViewModel> membersInjector,
      Provider<CtrAppImpl> ctrAppProvider,
      Provider<BillRepository> billRepositoryProvider) {
    // These asserts run only when the JVM enables assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ctrAppProvider != null;
    this.ctrAppProvider = ctrAppProvider;
    assert billRepositoryProvider != null;
    this.billRepositoryProvider = billRepositoryProvider;
  }

  @Override
  public BillDetailViewModel get() {
    // injectMembers injects into the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BillDetailViewModel(ctrAppProvider.get(), billRepositoryProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<BillDetailViewModel> create(
      MembersInjector<BillDetailViewModel> membersInjector,
      Provider<CtrAppImpl> ctrAppProvider,
      Provider<BillRepository> billRepositoryProvider) {
    return new BillDetailViewModelFactory(membersInjector, ctrAppProvider, billRepositoryProvider);
  }
}
