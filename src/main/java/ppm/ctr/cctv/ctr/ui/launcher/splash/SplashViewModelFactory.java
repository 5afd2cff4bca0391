/*
 * Dagger factory that creates a new SplashViewModel from the current LoginRepository on each get
 * call, applies the members injector to it and returns it. The static create method only wraps the
 * two arguments in a new factory.
 */
package ppm.ctr.cctv.ctr.ui.launcher.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;

public final class SplashViewModelFactory implements Factory<SplashViewModel>{
    private final MembersInjector<SplashViewModel> membersInjector;
    private final Provider<LoginRepository> repositoryProvider;
     public SplashViewModelFactory(
          MembersInjector<SplashViewModel> membersInjector, 
          Provider<LoginRepository> repositoryProvider) {  
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

@Override
  public SplashViewModel get() {    return MembersInjectors.injectMembers(membersInjector, new SplashViewModel(
        repositoryProvider.get()));
  }
  public static Factory<SplashViewModel> create(MembersInjector<SplashViewModel> membersInjector, 
          Provider<LoginRepository> repositoryProvider){
return new SplashViewModelFactory(membersInjector, repositoryProvider);
  }
  
}
