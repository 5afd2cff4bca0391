/*
 * Dagger members injector for InviteFriendActivity. It holds the two providers passed in, and
 * injectMembers hands each one to BaseActivityMembersInjector to set the view model factory and
 * the activity injector on the given instance. create() is the static way to build it.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivityMembersInjector;

public final class InviteFriendActivityInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingInjectorProvider;

  public InviteFriendActivityInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingInjectorProvider) {
    // A Java assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later on get().
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    assert dispatchingInjectorProvider != null;
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // Unlike the asserts, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both members are set through the shared base-activity helpers, which take the providers;
    // this injector adds nothing specific to this activity.
    BaseActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
    BaseActivityMembersInjector.injectAndroidInjector(instance, dispatchingInjectorProvider);
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingInjectorProvider) {
    return new InviteFriendActivityInjector(viewModelFactoryProvider, dispatchingInjectorProvider);
  }
}
