package ppm.ctr.cctv.ctr.ui.camera;

import android.app.Activity;
import android.arch.lifecycle.u;
import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.g;

import javax.a.c;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

/**
 * Fills the injected fields of PictureActivity: the view-model factory and activity injector
 * through the base injector, then the fragment provider and the fragment injector.
 */
public final class PictureActivityMembersInjector
        implements g {
    private final c<u.a> viewModelFactory;
    private final c<DispatchingAndroidInjector<Activity>> activityInjector;
    private final c<PictureFragmentProvider> fragmentProvider;
    private final c<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    public PictureActivityMembersInjector(c<u.a> viewModelFactory, c<DispatchingAndroidInjector<Activity>> activityInjector, c<PictureFragmentProvider> fragmentProvider, c<DispatchingAndroidInjector<Fragment>> fragmentInjector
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

    public static g<PictureActivity> create(c<u.a> viewModelFactory, c<DispatchingAndroidInjector<Activity>> activityInjector, c<PictureFragmentProvider> fragmentProvider, c<DispatchingAndroidInjector<Fragment>> fragmentInjector
    ) {
        return new PictureActivityMembersInjector(viewModelFactory, activityInjector, fragmentProvider, fragmentInjector
        );
    }

    /**
     * The provider is stored in the activity field named resultCallback.
     */
    public static void injectFragmentProvider(PictureActivity instance, c<PictureFragmentProvider> fragmentProvider) {
        instance.resultCallback = (fragmentProvider.a());
    }

    public static void injectFragmentInjector(PictureActivity instance, c<DispatchingAndroidInjector<Fragment>> fragmentInjector) {
        instance.fragmentInjector = (fragmentInjector.a());
    }

    /**
     * Base-class members are injected before this class's own fields; a null activity fails
     * immediately with NullPointerException instead of a later, less clear error.
     */
    public void injectPictureActivity(PictureActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
        BaseActivityMembersInjector.injectAndroidInjector(instance, activityInjector);
        instance.resultCallback = (fragmentProvider.a());
        instance.fragmentInjector = (fragmentInjector.a());
    }

    /**
     * Only PictureActivity instances may be passed; any other type throws ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectPictureActivity((PictureActivity) instance);
    }
}
