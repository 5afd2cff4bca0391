/*
 * Dagger provider for InviteFriendRepository, built from an ApiService provider.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.network.ApiService;

public final class InviteFriendRepositoryFactory implements Factory<InviteFriendRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public InviteFriendRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InviteFriendRepository get() {
    // Each get() creates a new repository from the current ApiService; this class does no caching
    // of its own.
    return new InviteFriendRepository(apiServiceProvider.get());
  }

  public static Factory<InviteFriendRepository> create(Provider<ApiService> apiServiceProvider) {
    return new InviteFriendRepositoryFactory(apiServiceProvider);
  }
}
