/*
 * Injects the activity's view model factory and Android injector, each taken from its own
 * provider, by passing both to the base activity's injector helpers. The constructor and create
 * only store the providers; nothing is fetched until injectMembers runs. The asserts check for
 * null providers only when assertions are enabled, while a null activity always fails with a
 * NullPointerException.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class BillActivityMembersInjector implements MembersInjector<BillActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;
    public BillActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        assert androidInjectorProvider != null;
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<BillActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
        return new BillActivityMembersInjector(viewModelFactoryProvider, androidInjectorProvider);
    }

    @Override
    public void injectMembers(BillActivity instance) {
        injectBillActivity(instance);
    }

    /**
     * Both fields belong to the base activity, so its helpers set them; the view model factory is
     * set first.
     */
    public void injectBillActivity(BillActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
        BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
    }
}
