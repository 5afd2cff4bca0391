/*
 * Dagger factory that builds PersonalViewModel by calling its constructor with fresh values from
 * the app, repository and updater providers, then runs the members injector on the new instance.
 * Each get() builds another view model, and each one starts its own version fetch in its
 * constructor.
 */
package ppm.ctr.cctv.ctr.ui.personal;

import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.services.update.AppUpdater;

public final class PersonalViewModelFactory implements Factory<PersonalViewModel> {
    private final MembersInjector<PersonalViewModel> membersInjector;
    private final Provider<CtrAppImpl> appProvider;
    private final Provider<PersonalRepository> repositoryProvider;
    private final Provider<AppUpdater> updateCheckerProvider;

    public PersonalViewModelFactory(MembersInjector<PersonalViewModel> membersInjector, Provider<CtrAppImpl> appProvider,
                                    Provider<PersonalRepository> repositoryProvider, Provider<AppUpdater> updateCheckerProvider) {

        // Checked only when assertions are enabled; with them off, nulls are stored and fail when
        // get() first uses them.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert updateCheckerProvider != null;
        this.updateCheckerProvider = updateCheckerProvider;
    }

    public static Factory<PersonalViewModel> create(MembersInjector<PersonalViewModel> membersInjector, Provider<CtrAppImpl> appProvider,
                                              Provider<PersonalRepository> repositoryProvider, Provider<AppUpdater> updateCheckerProvider) {
        return new PersonalViewModelFactory(membersInjector, appProvider, repositoryProvider, updateCheckerProvider);
    }

    @Override
    public PersonalViewModel get() {
        return createViewModel();
    }

    public PersonalViewModel createViewModel() {

        // The constructor runs before member injection, so fields set by membersInjector are not
        // yet available inside it, including during loadAppVersion; the injected instance is
        // returned.
        return MembersInjectors.injectMembers(
            membersInjector,
                new PersonalViewModel(appProvider.get(), repositoryProvider.get(), updateCheckerProvider.get()));
    }
}
