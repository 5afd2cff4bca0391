/*
 * Builds AboutUsViewModel objects for dependency injection. Each get call creates a new view model
 * from the provider's current application, then runs the members injector over it. create is a
 * static shorthand for the constructor.
 */
package ppm.ctr.cctv.ctr.ui.personal.aboutUs;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

public final class AboutUsViewModelFactory implements Factory<AboutUsViewModel> {
    private final MembersInjector<AboutUsViewModel> membersInjector;
    private final Provider<CtrAppImpl> appProvider;

    public AboutUsViewModelFactory(
            MembersInjector<AboutUsViewModel> membersInjector, Provider<CtrAppImpl> appProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    public static Factory<AboutUsViewModel> create(
            MembersInjector<AboutUsViewModel> membersInjector, Provider<CtrAppImpl> appProvider) {
        return new AboutUsViewModelFactory(membersInjector, appProvider);
    }

    @Override
    public AboutUsViewModel get() {
        return createViewModel();
    }

    public AboutUsViewModel createViewModel() {
        // Constructor injection happens first, then member injection on the finished object;
        // injectMembers returns that same instance.
        return MembersInjectors.injectMembers(membersInjector, new AboutUsViewModel(appProvider.get()));
    }
}
