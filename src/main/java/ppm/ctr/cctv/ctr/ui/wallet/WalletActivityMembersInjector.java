/*
 * Fills the view-model factory and Android injector fields of a WalletActivity after it is
 * constructed. Both field writes are delegated to BaseActivityMembersInjector. The two providers
 * are stored when this injector is built and are first read when injectMembers runs.
 */
package ppm.ctr.cctv.ctr.ui.wallet;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class WalletActivityMembersInjector implements MembersInjector<WalletActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Activity>> androidInjector;

    public WalletActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored without any check.
        assert viewModelFactory != null;
        this.viewModelFactory = viewModelFactory;
        assert androidInjector != null;
        this.androidInjector = androidInjector;
    }

    public static MembersInjector<WalletActivity> create(Provider<ViewModelProvider.Factory> viewModelFactory, Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        return new WalletActivityMembersInjector(viewModelFactory, androidInjector);
    }

    @Override
    public void injectMembers(WalletActivity walletActivity) {
        // A null target is rejected here with an explicit message, before either delegated
        // injection is attempted.
        if (walletActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The view-model factory is injected first, then the Android injector.
        BaseActivityMembersInjector.injectViewModelFactory(walletActivity, this.viewModelFactory);
        BaseActivityMembersInjector.injectAndroidInjector(walletActivity, this.androidInjector);


    }
}
