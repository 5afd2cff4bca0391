/*
 * Fills OffLineActivity's injected fields by passing the two stored providers to
 * BaseActivityMembersInjector's static setters: the view model factory first, then the activity
 * injector. With assertions enabled, the constructor fails as soon as it gets a null provider,
 * rather than later at injection. create exposes this raw-typed class as a
 * MembersInjector<OffLineActivity>.
 */
package ppm.ctr.cctv.ctr.ui.personal.offline;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class OffLineActivityMembersInjector implements MembersInjector {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<DispatchingAndroidInjector<Activity>> androidInjector;

    public OffLineActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert androidInjector != null;
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<OffLineActivity> create(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        return new OffLineActivityMembersInjector(viewModelFactory, androidInjector);
    }

    /**
     * A null instance throws NullPointerException before either setter runs.
     */
    public void injectActivity(OffLineActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
        BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjector);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not an OffLineActivity throws ClassCastException here.
        injectActivity((OffLineActivity) instance);
    }
}
