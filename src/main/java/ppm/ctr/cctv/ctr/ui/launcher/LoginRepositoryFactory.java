/*
 * Implements Dagger's Factory for LoginRepository. It holds one provider per constructor argument
 * and, on each get(), asks each provider for a value and builds a new repository from them. It
 * keeps no instance itself, so sharing a single repository is left to whatever wraps this factory.
 */
package ppm.ctr.cctv.ctr.ui.launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.LoginHistoryDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiService;

/**
 * Builds a new LoginRepository on every get() call, fetching its dependencies from their providers.
 */
public final class LoginRepositoryFactory implements Factory<LoginRepository> {
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<UserInfoDao> userInfoDaoProvider;
    private final Provider<LoginHistoryDao> loginHistoryDaoProvider;

    public LoginRepositoryFactory(Provider<ApiService> apiServiceProvider, Provider<UserInfoDao> userInfoDaoProvider,
                                  Provider<LoginHistoryDao> loginHistoryDaoProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null provider
        // shows up later as a NullPointerException in get().
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert userInfoDaoProvider != null;
        this.userInfoDaoProvider = userInfoDaoProvider;
        assert loginHistoryDaoProvider != null;
        this.loginHistoryDaoProvider = loginHistoryDaoProvider;
    }

    public static Factory<LoginRepository> create(Provider<ApiService> apiServiceProvider, Provider<UserInfoDao> userInfoDaoProvider,
                                                  Provider<LoginHistoryDao> loginHistoryDaoProvider) {
        return new LoginRepositoryFactory(apiServiceProvider, userInfoDaoProvider, loginHistoryDaoProvider);
    }

    @Override
    public LoginRepository get() {
        return new LoginRepository(apiServiceProvider.get(), userInfoDaoProvider.get(), loginHistoryDaoProvider.get());
    }
}
