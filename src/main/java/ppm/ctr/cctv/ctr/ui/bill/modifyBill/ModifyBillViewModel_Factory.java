/*
 * Supplies ModifyBillViewModel instances for Dagger. Each get() builds a new view model from fresh
 * provider values for the application and the bill repository, then runs the members injector on
 * it before returning it. create wraps the three providers.
 */
package ppm.ctr.cctv.ctr.ui.bill.modifyBill;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.bill.BillRepository;

public final class ModifyBillViewModel_Factory
    implements Factory<ModifyBillViewModel> {
  private final MembersInjector<ModifyBillViewModel> membersInjector;

  private final Provider<CtrAppImpl> appProvider;

  private final Provider<BillRepository> repositoryProvider;

  public ModifyBillViewModel_Factory(
      MembersInjector<ModifyBillViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<BillRepository> repositoryProvider) {
    // These asserts only run when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyBillViewModel get() {
    // The constructor gets app and repository; the members injector runs afterwards, so whatever
    // it sets is not yet there inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ModifyBillViewModel(appProvider.get(), repositoryProvider.get()));
  }

  public static Factory<ModifyBillViewModel> create(
      MembersInjector<ModifyBillViewModel> membersInjector,
      Provider<CtrAppImpl> appProvider,
      Provider<BillRepository> repositoryProvider) {
    return new ModifyBillViewModel_Factory(membersInjector, appProvider, repositoryProvider);
  }
}
