/*
 * Builds a bill view model from the application and repository providers, then runs its members
 * injector over the new instance before returning it, so injected fields are set as well as the
 * constructor arguments. Each get call makes a new view model and asks both providers again. The
 * asserts reject null arguments only when assertions are enabled.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

public final class BillViewModelFactory implements Factory<BillViewModel> {
    private final MembersInjector<BillViewModel> viewModelMembers;
    private final Provider<CtrAppImpl> appProvider;
    private final Provider<BillRepository> repositoryProvider;
    public BillViewModelFactory(MembersInjector<BillViewModel> viewModelMembers, Provider<CtrAppImpl> appProvider, Provider<BillRepository> repositoryProvider) {
        assert viewModelMembers != null;
        this.viewModelMembers = viewModelMembers;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<BillViewModel> create(MembersInjector<BillViewModel> viewModelMembers, Provider<CtrAppImpl> appProvider, Provider<BillRepository> repositoryProvider) {
        return new BillViewModelFactory(viewModelMembers, appProvider, repositoryProvider);
    }

    @Override
    public BillViewModel get() {
        return MembersInjectors.injectMembers(viewModelMembers, new BillViewModel(appProvider.get(), repositoryProvider.get()));
    }
}
