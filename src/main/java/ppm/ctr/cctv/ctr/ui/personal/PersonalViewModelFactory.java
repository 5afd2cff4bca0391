package ppm.ctr.cctv.ctr.ui.personal;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.a.c;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.services.update.AppUpdater;

/**
 * Builds the view model through its constructor, then runs the members injector on the new
 * instance.
 */
public final class PersonalViewModelFactory implements e<PersonalViewModel> {
    private final dagger.g<PersonalViewModel> membersInjector;
    private final c<CtrAppImpl> appProvider;
    private final c<PersonalRepository> repositoryProvider;
    private final c<AppUpdater> updateCheckerProvider;

    public PersonalViewModelFactory(dagger.g<PersonalViewModel> membersInjector, c<CtrAppImpl> appProvider,
                                    c<PersonalRepository> repositoryProvider, c<AppUpdater> updateCheckerProvider) {

        // These asserts check nothing unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert updateCheckerProvider != null;
        this.updateCheckerProvider = updateCheckerProvider;
    }

    public static e<PersonalViewModel> create(dagger.g<PersonalViewModel> membersInjector, c<CtrAppImpl> appProvider,
                                              c<PersonalRepository> repositoryProvider, c<AppUpdater> updateCheckerProvider) {
        return new PersonalViewModelFactory(membersInjector, appProvider, repositoryProvider, updateCheckerProvider);
    }

    @Override
    public PersonalViewModel a() {
        return createViewModel();
    }

    public PersonalViewModel createViewModel() {

        // The constructor has already run loadAppVersion before member injection, so the fetch
        // cannot rely on injected members.
        return MembersInjectors.a(
            membersInjector,
                new PersonalViewModel(appProvider.a(), repositoryProvider.a(), updateCheckerProvider.a()));
    }
}
