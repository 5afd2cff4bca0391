/*
 * Fills InfoActivity's injected fields from two providers, the view model factory and the activity
 * injector. The constructor and create only store the providers; injectMembers reads them and
 * hands both to BaseActivityMembersInjector, so InfoActivity needs no injection code of its own.
 */
package ppm.ctr.cctv.ctr.ui.personal.info;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class InfoActivityMembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  public InfoActivityMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    // These null checks are Java assertions and run only when assertions are enabled in the JVM.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert androidInjectorProvider != null;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider) {
    return new InfoActivityMembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // A null activity is rejected with a NullPointerException before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
      BaseActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider);
    }
  }
}
