/*
 * Fills a SignInActivity's members. It holds providers for the view model factory and the activity
 * injector and, in injectMembers, passes each one to the matching static
 * BaseActivityMembersInjector method. The static create method builds an instance from the same
 * two providers.
 */
package ppm.ctr.cctv.ctr.ui.signin;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class SignInActivityMembersInjector implements MembersInjector<SignInActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingInjector;

    public SignInActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> dispatchingInjector) {
        // These asserts check for null only when assertions are enabled at runtime; otherwise a
        // null provider is stored as given.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert dispatchingInjector != null;
        this.dispatchingInjector = dispatchingInjector;
    }

    public static MembersInjector<SignInActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> dispatchingInjector) {
        return new SignInActivityMembersInjector(viewModelFactory, dispatchingInjector);
    }

    @Override
    public void injectMembers(SignInActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before any provider is
        // passed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
        BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingInjector);
    }
}
