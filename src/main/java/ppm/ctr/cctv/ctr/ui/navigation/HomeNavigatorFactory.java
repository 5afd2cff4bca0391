/*
 * Builds HomeNavigator objects for dependency injection. get calls newInstance, which asks the
 * provider for a HomeActivity on every call, so each get returns a new HomeNavigator.
 */
package ppm.ctr.cctv.ctr.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

public final class HomeNavigatorFactory implements Factory {
  private final Provider<HomeActivity> activityProvider;

  public HomeNavigatorFactory(Provider<HomeActivity> activityProvider) {
    // Checked only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<HomeNavigator> create(Provider<HomeActivity> activityProvider) {
    return new HomeNavigatorFactory(activityProvider);
  }

  public HomeNavigator newInstance() {
    return new HomeNavigator(activityProvider.get());
  }
}
