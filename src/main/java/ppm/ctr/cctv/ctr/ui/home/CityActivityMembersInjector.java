/*
 * Fills the injected fields of a CityActivity by handing both stored providers to
 * BaseActivityMembersInjector, view-model factory first and Android injector second. create is a
 * static factory that builds the injector from the same two providers.
 */
package ppm.ctr.cctv.ctr.ui.home;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class CityActivityMembersInjector implements MembersInjector<CityActivity> {

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<DispatchingAndroidInjector<Activity>> injector;

    public CityActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> injector) {
        // These asserts run only when Java assertions are enabled, so with assertions off a null
        // provider is stored without complaint.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert injector != null;
        this.injector = injector;
    }

    public static MembersInjector<CityActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> injector) {
        return new CityActivityMembersInjector(viewModelFactory, injector);
    }

    @Override
    public void injectMembers(CityActivity instance) {
        // A null activity is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
            BaseActivityMembersInjector.injectAndroidInjector(instance, injector);
        }
    }
}
