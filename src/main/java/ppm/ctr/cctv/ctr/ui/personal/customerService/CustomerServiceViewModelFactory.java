/*
 * Creates a new CustomerServiceViewModel on every get call from the provided ApiService, then
 * applies the members injector before returning it. create is a static shortcut for the
 * constructor.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;

public final class CustomerServiceViewModelFactory implements Factory<CustomerServiceViewModel> {
  private final MembersInjector<CustomerServiceViewModel> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public CustomerServiceViewModelFactory(
      MembersInjector<CustomerServiceViewModel> membersInjector, Provider<ApiService> apiServiceProvider) {
    // These null checks run only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CustomerServiceViewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CustomerServiceViewModel(apiServiceProvider.get()));
  }

  public static Factory<CustomerServiceViewModel> create(
      MembersInjector<CustomerServiceViewModel> membersInjector, Provider<ApiService> apiServiceProvider) {
    return new CustomerServiceViewModelFactory(membersInjector, apiServiceProvider);
  }
}
