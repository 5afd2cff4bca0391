/*
 * Fills PersonalActivity's injected members for Dagger. It holds providers for the view-model
 * factory and the Android injector and passes them to BaseActivityMembersInjector's static
 * methods, so every injected field belongs to BaseActivity.
 */
package ppm.ctr.cctv.ctr.ui.personal;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class PersonalActivityMembersInjector implements MembersInjector<PersonalActivity> {

    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Activity>> androidInjector;

    public PersonalActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> androidInjector) {

        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, when it is used.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert androidInjector != null;
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<PersonalActivity> create(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        return new PersonalActivityMembersInjector(viewModelFactory, androidInjector);
    }

    @Override
    public void injectMembers(PersonalActivity instance) {
        injectActivity(instance);
    }

    /**
     * Injecting into a null activity throws NullPointerException before any provider is touched.
     */
    public void injectActivity(PersonalActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
        BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjector);
    }
}
