/*
 * Fills in the members an AboutUsActivity needs by passing its two stored providers to the static
 * helpers of BaseActivityMembersInjector. create wraps the constructor, and injectMembers forwards
 * to injectActivity. The same provider objects are handed on for every activity injected, so
 * nothing is resolved or cached here.
 */
package ppm.ctr.cctv.ctr.ui.personal.aboutUs;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class AboutUsActivityMembersInjector implements MembersInjector<AboutUsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Activity>> androidInjector;

    public AboutUsActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        // These checks only run when Java assertions are enabled; otherwise a null provider is
        // stored as given.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert androidInjector != null;
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<AboutUsActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        return new AboutUsActivityMembersInjector(viewModelFactory, androidInjector);
    }

    public void injectActivity(AboutUsActivity instance) {
        // A null activity is rejected before either helper is called, so no partial injection
        // happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The view model factory is injected before the Android injector; each call receives the
        // provider itself, not a value taken from it.
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
        BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjector);
    }

    @Override
    public void injectMembers(AboutUsActivity aboutUsActivity) {
        injectActivity(aboutUsActivity);
    }
}
