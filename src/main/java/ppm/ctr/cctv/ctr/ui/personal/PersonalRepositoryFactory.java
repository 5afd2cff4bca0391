/*
 * Dagger factory that builds PersonalRepository from the ApiService and UserInfoDao providers. It
 * keeps no instance of its own, so any sharing of one repository comes from whatever wraps this
 * factory.
 */
package ppm.ctr.cctv.ctr.ui.personal;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiService;

/**
 * Builds a new PersonalRepository on every get() call, fetching both dependencies from their
 * providers each time.
 */
public final class PersonalRepositoryFactory implements Factory<PersonalRepository> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserInfoDao> userInfoDaoProvider;

    public PersonalRepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<UserInfoDao> userInfoDaoProvider) {

        // Checked only when assertions are enabled; with them off, a null provider fails only on
        // the first get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert userInfoDaoProvider != null;
        this.userInfoDaoProvider = userInfoDaoProvider;
    }

    public static Factory<PersonalRepository> create(Provider<ApiService> apiServiceProvider, Provider<UserInfoDao> userInfoDaoProvider) {
        return new PersonalRepositoryFactory(apiServiceProvider, userInfoDaoProvider);
    }

    @Override
    public PersonalRepository get() {
        return createRepository();
    }

    public PersonalRepository createRepository() {
        // The providers are called in argument order: ApiService first, then UserInfoDao.
        return new PersonalRepository(apiServiceProvider.get(), userInfoDaoProvider.get());
    }
}
