/*
 * Injects a HomeActivity. The view-model factory and Android injector go through the shared
 * BaseActivityMembersInjector helpers, and the bannerNavigator field is set from the HomeNavigator
 * provider. injectRepository sets that one field on its own.
 */
package ppm.ctr.cctv.ctr.ui.home;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.navigation.HomeNavigator;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<DispatchingAndroidInjector<Activity>> injector;

    private final Provider<HomeNavigator> repository;

    public HomeActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> injector,
            Provider<HomeNavigator> repository) {
        // The asserts reject null providers only when assertions are enabled; otherwise nulls are
        // stored as given.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert injector != null;
        this.injector = injector;
        assert repository != null;
        this.repository = repository;
    }

    public static MembersInjector<HomeActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> injector,
            Provider<HomeNavigator> repository) {
        return new HomeActivityMembersInjector(viewModelFactory, injector, repository);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
            BaseActivityMembersInjector.injectAndroidInjector(instance, injector);
            // The provider is resolved here once per injectMembers call, so whether two activities
            // get the same navigator depends on how that provider is scoped.
            instance.bannerNavigator = repository.get();
        }
    }

    /**
     * Unlike injectMembers it has no null check, so a null instance fails with a
     * NullPointerException on the field write.
     */
    public static void injectRepository(HomeActivity instance, Provider<HomeNavigator> repository) {
        instance.bannerNavigator = repository.get();
    }
}
