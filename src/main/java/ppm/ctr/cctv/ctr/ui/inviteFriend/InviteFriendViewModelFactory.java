package ppm.ctr.cctv.ctr.ui.inviteFriend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger provider for InviteFriendViewModel. It builds the view model with the repository as a
 * constructor argument, then runs the members injector on it for any injected fields.
 */
public final class InviteFriendViewModelFactory implements Factory<InviteFriendViewModel> {
  private final MembersInjector<InviteFriendViewModel> membersInjector;

  private final Provider<InviteFriendRepository> repositoryProvider;

  public InviteFriendViewModelFactory(
      MembersInjector<InviteFriendViewModel> membersInjector,
      Provider<InviteFriendRepository> repositoryProvider) {
    // As in the other Dagger classes, these asserts only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    // MembersInjectors.injectMembers calls injectMembers on the new view model and returns that
    // same instance. Each get() makes a new view model.
    return MembersInjectors.injectMembers(
        membersInjector, new InviteFriendViewModel(repositoryProvider.get()));
  }

  public static Factory<InviteFriendViewModel> create(
      MembersInjector<InviteFriendViewModel> membersInjector,
      Provider<InviteFriendRepository> repositoryProvider) {
    return new InviteFriendViewModelFactory(membersInjector, repositoryProvider);
  }
}
