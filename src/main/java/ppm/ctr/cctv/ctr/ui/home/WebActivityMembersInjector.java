/*
 * Fills a WebActivity's injected fields by passing its view-model factory provider and its Android
 * injector provider to BaseActivityMembersInjector, in that order. create builds the injector from
 * the same two providers.
 */
package ppm.ctr.cctv.ctr.ui.home;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class WebActivityMembersInjector implements MembersInjector<WebActivity> {

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<DispatchingAndroidInjector<Activity>> injector;

    public WebActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> injector) {
        // These are checked only with Java assertions enabled; with assertions off, null providers
        // are stored unchanged.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert injector != null;
        this.injector = injector;
    }

    public static MembersInjector<WebActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> injector) {
        return new WebActivityMembersInjector(viewModelFactory, injector);
    }

    @Override
    public void injectMembers(WebActivity instance) {
        // A null activity is refused with a NullPointerException before either helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
            BaseActivityMembersInjector.injectAndroidInjector(instance, injector);
        }
    }
}
