/*
 * Dagger factory for IntegralRepository that takes an ApiService from its provider and builds a
 * repository around it.
 */
package ppm.ctr.cctv.ctr.ui.integral;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;

public final class IntegralRepositoryFactory implements Factory<IntegralRepository> {
  private final Provider<ApiService> provider;

  public IntegralRepositoryFactory(Provider<ApiService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public IntegralRepository get() {
    return newInstance();
  }

  public static Factory<IntegralRepository> create(Provider<ApiService> provider) {
    return new IntegralRepositoryFactory(provider);
  }

  public IntegralRepository newInstance() {
    // This factory keeps no instance, so each get call asks the provider again and constructs a
    // new repository.
    return new IntegralRepository(provider.get());
  }
}
