/*
 * Dagger Factory that builds a new AppUpdater each time get or createUpdater is called, taking the
 * application and API service from their providers at that moment.
 */
package ppm.ctr.cctv.ctr.services.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;

public final class AppUpdaterFactory implements Factory {
    private final Provider<CtrAppImpl> appProvider;
    private final Provider<ApiServiceNoLog> apiProvider;

    public AppUpdaterFactory(Provider<CtrAppImpl> appProvider,
                             Provider<ApiServiceNoLog> apiProvider) {
        // These null checks run only when assertions are enabled.
        assert appProvider != null;
        this.appProvider = appProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    public static Factory<AppUpdater> create(Provider<CtrAppImpl> appProvider, Provider<ApiServiceNoLog> apiProvider) {
        return new AppUpdaterFactory(appProvider, apiProvider);
    }

    /**
     * get returns Object because the class implements the raw Factory type, and it delegates to
     * createUpdater.
     */
    @Override
    public Object get() {
        return createUpdater();
    }

    public AppUpdater createUpdater() {
        return new AppUpdater(appProvider.get(), apiProvider.get());
    }


}
