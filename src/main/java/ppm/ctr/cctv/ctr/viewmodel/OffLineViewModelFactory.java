/*
 * A Dagger Factory for OffLineViewModel. Each get() takes an OfflineUploader from its provider,
 * constructs the view model with it, and then injects its fields through the members injector.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.personal.offline.OfflineUploader;

public final class OffLineViewModelFactory implements Factory<OffLineViewModel> {
  private final MembersInjector<OffLineViewModel> membersInjector;

  private final Provider<OfflineUploader> offlineProvider;

  public OffLineViewModelFactory(
      MembersInjector<OffLineViewModel> membersInjector,
      Provider<OfflineUploader> offlineProvider) {
    // Null checks that take effect only when assertions are enabled; without them a null provider
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert offlineProvider != null;
    this.offlineProvider = offlineProvider;
  }

  @Override
  public OffLineViewModel get() {
    // Construction comes first and member injection second, and the same object is returned. The
    // uploader provider is asked again on every call.
    return MembersInjectors.injectMembers(membersInjector, new OffLineViewModel(offlineProvider.get()));
  }

  public static Factory<OffLineViewModel> create(
      MembersInjector<OffLineViewModel> membersInjector,
      Provider<OfflineUploader> offlineProvider) {
    return new OffLineViewModelFactory(membersInjector, offlineProvider);
  }
}
