/*
 * Creates a new WalletViewModel on each get() call. It resolves the app, repository and
 * WxRepository providers, passes them to the constructor, and then runs the members injector on
 * the new instance before returning it. Constructor injection therefore comes first and field
 * injection second. Any field the injector writes can replace a value the constructor set.
 */
package ppm.ctr.cctv.ctr.ui.wallet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.wxapi.WxRepository;

public final class WalletViewModelFactory implements Factory<WalletViewModel> {
    private final MembersInjector<WalletViewModel> membersInjector;
    private final Provider<CtrAppImpl> appProvider;
    private final Provider<WalletRepository> repositoryProvider;
    private final Provider<WxRepository> wxApiProvider;

    public WalletViewModelFactory(MembersInjector<WalletViewModel> membersInjector, Provider<CtrAppImpl> appProvider, Provider<WalletRepository> repositoryProvider, Provider<WxRepository> wxApiProvider) {
        // Assertions are checked only when enabled on the JVM; without them, null providers are
        // accepted here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert wxApiProvider != null;
        this.wxApiProvider = wxApiProvider;
    }

    public static Factory<WalletViewModel> create(
            MembersInjector<WalletViewModel> membersInjector, Provider<CtrAppImpl> appProvider, Provider<WalletRepository> repositoryProvider, Provider<WxRepository> wxApiProvider) {
        return new WalletViewModelFactory(membersInjector, appProvider, repositoryProvider, wxApiProvider);
    }

    @Override
    public WalletViewModel get() {
        return newWalletViewModel();
    }

    public WalletViewModel newWalletViewModel() {
        // Each call yields a fresh instance; nothing is cached in this factory.
        return MembersInjectors.injectMembers(membersInjector, new WalletViewModel(appProvider.get(),repositoryProvider.get(),wxApiProvider.get()));
    }
}
