/*
 * Sets CtrAppImpl's activity injector from a provider, either through the MembersInjector
 * interface or through the static helper.
 */
package ppm.ctr.cctv.ctr.application;

import android.app.Activity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class CtrAppImplMembersInjector implements MembersInjector {
    /**
     * get() is called once per injection, so each injected instance receives whatever the provider
     * returns at that moment.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> dispatchingInjectorProvider;

	public void injectAppMembers(CtrAppImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.activityInjector = dispatchingInjectorProvider.get();
    }

    public CtrAppImplMembersInjector(Provider<DispatchingAndroidInjector<Activity>> dispatchingInjector) {
        // Checked only when assertions are enabled; otherwise a null provider is accepted and
        // fails later at get().
        assert dispatchingInjector != null;
        this.dispatchingInjectorProvider = dispatchingInjector;
    }

	public static MembersInjector<CtrAppImpl> create(Provider<DispatchingAndroidInjector<Activity>> dispatchingInjector) {
        return new CtrAppImplMembersInjector(dispatchingInjector);
    }

	public static void injectDispatchingInjector(CtrAppImpl instance, Provider<DispatchingAndroidInjector<Activity>> dispatchingInjectorProvider2) {
        instance.activityInjector = dispatchingInjectorProvider2.get();
    }

	@Override
	public void injectMembers(Object paramObject) {
		// The cast throws ClassCastException for any object that is not a CtrAppImpl; null passes
		// the cast and is rejected inside injectAppMembers.
		injectAppMembers((CtrAppImpl) paramObject);
	}
}
