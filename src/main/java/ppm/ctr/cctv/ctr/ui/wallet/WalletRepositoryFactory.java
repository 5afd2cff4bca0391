/*
 * Builds a new WalletRepository on every get() call, resolving ApiService from its provider at
 * that moment. This class caches nothing itself, despite the @Singleton on WalletRepository.
 */
package ppm.ctr.cctv.ctr.ui.wallet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;

public final class WalletRepositoryFactory implements Factory<WalletRepository> {
    private final Provider<ApiService> apiServiceProvider;

    public WalletRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<WalletRepository> create(Provider<ApiService> apiServiceProvider) {
        return new WalletRepositoryFactory(apiServiceProvider);
    }

    @Override
    public WalletRepository get() {
        return newWalletRepository();
    }

    /**
     * The provider is queried on each call, so each repository receives whatever ApiService the
     * provider yields at that moment.
     */
    public WalletRepository newWalletRepository() {
        return new WalletRepository(apiServiceProvider.get());
    }
}
