/*
 * Dagger factory for TasksViewModel: each get constructs a new view model with the repository from
 * its provider, then runs the members injector on it before returning it.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TasksViewModel_Factory implements Factory<TasksViewModel> {
  private final MembersInjector<TasksViewModel> membersInjector;

  private final Provider<TasksRepository> repositoryProvider;

  public TasksViewModel_Factory(MembersInjector<TasksViewModel> membersInjector,
      Provider<TasksRepository> repositoryProvider) {
    // Null arguments are caught only with Java assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TasksViewModel get() {
    return MembersInjectors.injectMembers(
        this.membersInjector, new TasksViewModel(repositoryProvider.get()));
  }

  public static Factory<TasksViewModel> create(
      MembersInjector<TasksViewModel> membersInjector,
      Provider<TasksRepository> repositoryProvider) {
    return new TasksViewModel_Factory(membersInjector, repositoryProvider);
  }
}
