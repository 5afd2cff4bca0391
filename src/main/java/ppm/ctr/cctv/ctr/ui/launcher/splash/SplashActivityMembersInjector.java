/*
 * Fills SplashActivity's two injected fields by assigning them directly, which works because those
 * fields are package-private and this class is in the same package. Each injection calls get on
 * the providers, so the values are resolved at that moment, not when the injector is built. The
 * static helpers set one field each, for callers that hold their own providers.
 */
package ppm.ctr.cctv.ctr.ui.launcher.splash;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
     private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Activity>> androidInjector;

    public SplashActivityMembersInjector(
                   Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        assert viewModelFactory != null;
this.viewModelFactory = viewModelFactory;
    assert androidInjector != null;
this.androidInjector = androidInjector;
    }
  public static MembersInjector<SplashActivity> create(   Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> androidInjector){
return new SplashActivityMembersInjector(viewModelFactory, androidInjector);
  }
  
  
  public void injectActivity(SplashActivity instance) {
    // A null instance fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactory.get();
    instance.androidInjector = androidInjector.get();
  }

 @Override
  public void injectMembers(SplashActivity instance) {
    // Forwards to injectActivity, so both names do the same work.
    injectActivity(instance);
  }

public static void injectViewModelFactory(
          SplashActivity instance,
          Provider<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory.get();
  }

  public static void injectAndroidInjector(
          SplashActivity instance,
          Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
    instance.androidInjector = androidInjector.get();
  }

}
