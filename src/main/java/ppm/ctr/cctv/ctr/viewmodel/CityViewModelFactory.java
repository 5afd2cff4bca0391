/*
 * A Dagger Factory that builds a CityViewModel with its no-argument constructor and then runs the
 * given members injector on it.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityViewModelFactory implements Factory<CityViewModel> {
  private final MembersInjector<CityViewModel> membersInjector;

  public CityViewModelFactory(MembersInjector<CityViewModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CityViewModel get() {
    // Each call makes a new instance. Field injection runs only after the constructor returns, so
    // injected fields are still unset inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new CityViewModel());
  }

  public static Factory<CityViewModel> create(MembersInjector<CityViewModel> membersInjector) {
    return new CityViewModelFactory(membersInjector);
  }
}
