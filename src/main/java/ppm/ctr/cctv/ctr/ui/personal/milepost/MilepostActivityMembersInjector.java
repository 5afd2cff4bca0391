/*
 * Fills a MilepostActivity with a view-model factory and an Android injector by passing the
 * Providers held since construction to the static helpers of BaseActivityMembersInjector. The
 * static create returns it typed as MembersInjector<MilepostActivity>, while the class implements
 * the raw interface and routes injectMembers through a cast into injectFields, which does the
 * work.
 */
package ppm.ctr.cctv.ctr.ui.personal.milepost;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class MilepostActivityMembersInjector implements MembersInjector {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

    public MilepostActivityMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored without complaint.
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        assert androidInjectorProvider != null;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<MilepostActivity> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
        return new MilepostActivityMembersInjector(
                viewModelFactoryProvider, androidInjectorProvider);
    }

    public void injectFields(MilepostActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
        BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a MilepostActivity throws ClassCastException here; null passes
        // the cast and is rejected by injectFields.
        injectFields((MilepostActivity) instance);
    }
}
