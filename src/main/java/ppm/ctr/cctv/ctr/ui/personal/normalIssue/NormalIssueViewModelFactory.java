/*
 * Produces NormalIssueViewModel instances: provideViewModel constructs a new one from fresh
 * provider values and then applies the members injector; get forwards to it, so every call yields
 * a separate instance.
 */
package ppm.ctr.cctv.ctr.ui.personal.normalIssue;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;

public final class NormalIssueViewModelFactory implements Factory {
    private final MembersInjector<NormalIssueViewModel> membersInjector;

    private final Provider<CtrAppImpl> appProvider;

    private final Provider<PersonalRepository> repositoryProvider;

    public NormalIssueViewModelFactory(
            MembersInjector<NormalIssueViewModel> membersInjector,
            Provider<CtrAppImpl> appProvider,
            Provider<PersonalRepository> repositoryProvider) {
        // Asserts check nulls only with assertions enabled; without them a null provider is stored
        // and provideViewModel throws NullPointerException when it calls get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<NormalIssueViewModel> create(
            MembersInjector<NormalIssueViewModel> membersInjector,
            Provider<CtrAppImpl> appProvider,
            Provider<PersonalRepository> repositoryProvider) {
        return new NormalIssueViewModelFactory(membersInjector, appProvider, repositoryProvider);
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public NormalIssueViewModel provideViewModel() {
        // The constructor only stores its arguments, so unlike the milepost view model nothing is
        // fetched until loadIssue is called.
        return MembersInjectors.injectMembers(
                membersInjector,
                new NormalIssueViewModel(appProvider.get(), repositoryProvider.get()));
    }
}
