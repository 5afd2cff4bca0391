/*
 * Injects a PictureActivity's dependencies from four providers that are given once, at
 * construction. injectPictureActivity first fills the base-activity fields through
 * BaseActivityMembersInjector. It then sets resultCallback from the fragment-provider provider and
 * fragmentInjector from the fragment-injector provider. The static inject methods set one of those
 * last two fields each.
 */
package ppm.ctr.cctv.ctr.ui.camera;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class PictureActivityMembersInjector
        implements MembersInjector {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjector;
    private final Provider<PictureFragmentProvider> fragmentProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    /**
     * The asserts only reject null providers when the JVM runs with assertions enabled; otherwise
     * a null is stored and only fails when the injector is used.
     */
    public PictureActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> activityInjector, Provider<PictureFragmentProvider> fragmentProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector
    ) {
        assert (viewModelFactory != null);
        this.viewModelFactory = viewModelFactory;

        assert (activityInjector != null);
        this.activityInjector = activityInjector;

        assert (fragmentProvider != null);
        this.fragmentProvider = fragmentProvider;

        assert (fragmentInjector != null);
        this.fragmentInjector = fragmentInjector;

    }

    public static MembersInjector<PictureActivity> create(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> activityInjector, Provider<PictureFragmentProvider> fragmentProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector
    ) {
        return new PictureActivityMembersInjector(viewModelFactory, activityInjector, fragmentProvider, fragmentInjector
        );
    }

    /**
     * Calls get() on every use, so whether the activity receives a shared or a fresh
     * PictureFragmentProvider depends on the provider passed in.
     */
    public static void injectFragmentProvider(PictureActivity instance, Provider<PictureFragmentProvider> fragmentProvider) {
        instance.resultCallback = (fragmentProvider.get());
    }

    public static void injectFragmentInjector(PictureActivity instance, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        instance.fragmentInjector = (fragmentInjector.get());
    }

    public void injectPictureActivity(PictureActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before the subclass fields, so the activity's own fields
        // are the last to be set.
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
        BaseActivityMembersInjector.injectAndroidInjector(instance, activityInjector);
        instance.resultCallback = (fragmentProvider.get());
        instance.fragmentInjector = (fragmentInjector.get());
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a PictureActivity fails here with a ClassCastException. Null
        // passes the cast and is rejected by injectPictureActivity.
        injectPictureActivity((PictureActivity) instance);
    }
}
