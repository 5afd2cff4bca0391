package ppm.ctr.cctv.ctr.ui.personal;

import dagger.internal.e;

import javax.a.c;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiService;

/**
 * Builds a new PersonalRepository on every a() call, fetching both dependencies from their
 * providers each time.
 */
public final class PersonalRepositoryFactory implements e<PersonalRepository> {
    private final c<ApiService> apiServiceProvider;
    private final c<UserInfoDao> userInfoDaoProvider;

    public PersonalRepositoryFactory(c<ApiService> apiServiceProvider, c<UserInfoDao> userInfoDaoProvider) {

        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert userInfoDaoProvider != null;
        this.userInfoDaoProvider = userInfoDaoProvider;
    }

    public static e<PersonalRepository> create(c<ApiService> apiServiceProvider, c<UserInfoDao> userInfoDaoProvider) {
        return new PersonalRepositoryFactory(apiServiceProvider, userInfoDaoProvider);
    }

    @Override
    public PersonalRepository  a() {
        return createRepository();
    }

    public PersonalRepository createRepository() {
        return new PersonalRepository(apiServiceProvider.a(), userInfoDaoProvider.a());
    }
}
