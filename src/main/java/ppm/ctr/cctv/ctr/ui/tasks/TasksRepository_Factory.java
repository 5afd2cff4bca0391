/*
 * Dagger factory that builds a TasksRepository from providers of the two API services.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;

public final class TasksRepository_Factory implements Factory<TasksRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiServiceNoLog> apiServiceNoLogProvider;

  public TasksRepository_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceNoLog> apiServiceNoLogProvider) {
    // Null providers are rejected only when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiServiceNoLogProvider != null;
    this.apiServiceNoLogProvider = apiServiceNoLogProvider;
  }

  @Override
  public TasksRepository get() {
    // Each call pulls both services from their providers and returns a new repository instance.
    return new TasksRepository(apiServiceProvider.get(), apiServiceNoLogProvider.get());
  }

  public static Factory<TasksRepository> create(
      Provider<ApiService> apiServiceProvider,
      Provider<ApiServiceNoLog> apiServiceNoLogProvider) {
    return new TasksRepository_Factory(apiServiceProvider, apiServiceNoLogProvider);
  }
}
