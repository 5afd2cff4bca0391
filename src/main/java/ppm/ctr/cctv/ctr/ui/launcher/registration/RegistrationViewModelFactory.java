/*
 * Dagger factory that builds a new RegistrationViewModel on each get call. It pulls a
 * LoginRepository and the application from their providers at that moment and passes them to the
 * constructor. It then runs the members injector on the new instance and returns it.
 */
package ppm.ctr.cctv.ctr.ui.launcher.registration;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;

public final class RegistrationViewModelFactory implements Factory<RegistrationViewModel>{
    private final MembersInjector<RegistrationViewModel> membersInjector;
    private final Provider<LoginRepository> launcherProvider;
    private final Provider<CtrAppImpl> appProvider;
     public RegistrationViewModelFactory(
          MembersInjector<RegistrationViewModel> membersInjector, 
          Provider<LoginRepository> launcherProvider, 
          Provider<CtrAppImpl> appProvider) {  
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

@Override
  public RegistrationViewModel get() {    return MembersInjectors.injectMembers(membersInjector, new RegistrationViewModel(
        launcherProvider.get(), 
        appProvider.get()));
  }
  /**
   * Static entry point that wraps the three arguments in a new factory.
   */
  public static Factory<RegistrationViewModel> create(MembersInjector<RegistrationViewModel> membersInjector, 
          Provider<LoginRepository> launcherProvider, 
          Provider<CtrAppImpl> appProvider){
return new RegistrationViewModelFactory(membersInjector, launcherProvider, appProvider);
  }
  
}
