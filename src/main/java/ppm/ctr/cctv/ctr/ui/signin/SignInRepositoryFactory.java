/*
 * Provider-backed factory that builds a new SignInRepository on each get, reading the ApiService
 * from its provider at that moment; it keeps no instance between calls.
 */
package ppm.ctr.cctv.ctr.ui.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;

public final class SignInRepositoryFactory implements Factory<SignInRepository> {
    private final Provider<ApiService> apiService;

    public SignInRepositoryFactory(Provider<ApiService> apiService) {
        assert apiService != null;
        this.apiService = apiService;
    }

    public static Factory<SignInRepository> create(Provider<ApiService> apiService) {
        return new SignInRepositoryFactory(apiService);
    }

    @Override
    public SignInRepository get() {
        return new SignInRepository(apiService.get());
    }
}
