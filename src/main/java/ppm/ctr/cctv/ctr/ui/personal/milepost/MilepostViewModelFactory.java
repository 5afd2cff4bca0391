/*
 * Builds MilepostViewModel instances: each call constructs a new one from the current app and
 * repository provider values, then runs the members injector on it before returning it.
 */
package ppm.ctr.cctv.ctr.ui.personal.milepost;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;

public final class MilepostViewModelFactory implements Factory {
    private final MembersInjector<MilepostViewModel> membersInjector;

    private final Provider<CtrAppImpl> appProvider;

    private final Provider<PersonalRepository> repositoryProvider;

    public MilepostViewModelFactory(
            MembersInjector<MilepostViewModel> membersInjector,
            Provider<CtrAppImpl> appProvider,
            Provider<PersonalRepository> repositoryProvider) {
        // Null checks are asserts, active only with assertions enabled; otherwise a null provider
        // is stored and provideViewModel throws NullPointerException when it calls get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<MilepostViewModel> create(
            MembersInjector<MilepostViewModel> membersInjector,
            Provider<CtrAppImpl> appProvider,
            Provider<PersonalRepository> repositoryProvider) {
        return new MilepostViewModelFactory(membersInjector, appProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        // get is the untyped Factory entry and only forwards to provideViewModel.
        return provideViewModel();
    }

    public MilepostViewModel provideViewModel() {
        // The constructor already starts loadMilepost, so the fetch begins before members
        // injection runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MilepostViewModel(appProvider.get(), repositoryProvider.get()));
    }
}
