/*
 * Sets the injected fields of a RegistrationActivity. It keeps one provider per dependency, and on
 * each injection it passes both providers to the static helpers of BaseActivityMembersInjector,
 * which set the fields the activity inherits.
 */
package ppm.ctr.cctv.ctr.ui.launcher.registration;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class RegistrationActivityMembersInjector implements MembersInjector<RegistrationActivity> {
     private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<DispatchingAndroidInjector<Activity>> androidInjector;

    public RegistrationActivityMembersInjector(
                   Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> androidInjector) {
        // These asserts only run when assertions are enabled; otherwise null providers are stored
        // as given.
        assert viewModelFactory != null;
this.viewModelFactory = viewModelFactory;
    assert androidInjector != null;
this.androidInjector = androidInjector;
    }
  public static MembersInjector<RegistrationActivity> create(   Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<DispatchingAndroidInjector<Activity>> androidInjector){
return new RegistrationActivityMembersInjector(viewModelFactory, androidInjector);
  }
  
  
  public void injectActivity(RegistrationActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory);
    BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjector);
  }

 @Override
  public void injectMembers(RegistrationActivity instance) {
    // The MembersInjector entry point only forwards, so both method names do the same injection.
    injectActivity(instance);
  }

}
