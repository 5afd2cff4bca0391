/*
 * A Dagger Factory that builds BannerRepository from four providers. The providers are stored by
 * the constructor or by the static create method, and each get() call pulls one value from every
 * provider and passes them to the repository's injected constructor.
 */
package home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.SmallBannerDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiService;

public final class BannerRepositoryFactory implements Factory<BannerRepository> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserInfoDao> userInfoDaoProvider;
    private final Provider<SmallBannerDao> smallBannerDaoProvider;
    private final Provider<BusinessEntityDao> businessEntityDaoProvider;

    public BannerRepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<UserInfoDao> userInfoDaoProvider,
                                   Provider<SmallBannerDao> smallBannerDaoProvider, Provider<BusinessEntityDao> businessEntityDaoProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored without complaint and first fails when get() calls it.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert userInfoDaoProvider != null;
        this.userInfoDaoProvider = userInfoDaoProvider;
        assert smallBannerDaoProvider != null;
        this.smallBannerDaoProvider = smallBannerDaoProvider;
        assert businessEntityDaoProvider != null;
        this.businessEntityDaoProvider = businessEntityDaoProvider;
    }

    /**
     * Static entry point that does the same as the constructor, returned as the Factory interface
     * type.
     */
    public static Factory<BannerRepository> create(Provider<ApiService> apiServiceProvider, Provider<UserInfoDao> userInfoDaoProvider,
                                                   Provider<SmallBannerDao> smallBannerDaoProvider, Provider<BusinessEntityDao> businessEntityDaoProvider) {
        return new BannerRepositoryFactory(apiServiceProvider, userInfoDaoProvider, smallBannerDaoProvider, businessEntityDaoProvider);
    }

    @Override
    public BannerRepository get() {
        // No instance is cached here, so each get() builds a new BannerRepository. Whether the
        // DAOs and service are shared depends on what the providers return.
        return new BannerRepository(apiServiceProvider.get(), userInfoDaoProvider.get(),
                smallBannerDaoProvider.get(), businessEntityDaoProvider.get());
    }
}
