/*
 * Supplies a repository built from whatever the API service provider returns, and each get call
 * constructs a new repository. The constructor and create only store the provider, and the assert
 * checks it only when assertions are enabled.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;

public final class BillRepositoryFactory implements Factory<BillRepository> {
    private final Provider<ApiService> apiServiceProvider;
    public BillRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<BillRepository> create(Provider<ApiService> apiServiceProvider) {
        return new BillRepositoryFactory(apiServiceProvider);
    }

    @Override
    public BillRepository get() {
        return new BillRepository(apiServiceProvider.get());
    }
}
