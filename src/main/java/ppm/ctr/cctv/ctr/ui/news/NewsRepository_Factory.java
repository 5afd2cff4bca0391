/*
 * Builds a news repository from the API service its provider supplies; each get call constructs a
 * new repository, and create is a static shorthand for the constructor.
 */
package ppm.ctr.cctv.ctr.ui.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public NewsRepository_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NewsRepository get() {
    return new NewsRepository(apiServiceProvider.get());
  }

  public static Factory<NewsRepository> create(Provider<ApiService> apiServiceProvider) {
    return new NewsRepository_Factory(apiServiceProvider);
  }
}
