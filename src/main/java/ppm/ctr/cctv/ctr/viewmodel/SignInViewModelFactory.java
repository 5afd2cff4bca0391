/*
 * A Dagger Factory for SignInViewModel. Each get() takes a SignInRepository from its provider,
 * passes it to the constructor, and then runs field injection on the result.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.signin.SignInRepository;

public final class SignInViewModelFactory implements Factory<SignInViewModel> {
  private final MembersInjector<SignInViewModel> membersInjector;

  private final Provider<SignInRepository> signInProvider;

  public SignInViewModelFactory(
      MembersInjector<SignInViewModel> membersInjector,
      Provider<SignInRepository> signInProvider) {
    // These asserts guard only when assertions are enabled. If they are off, a null provider is
    // kept and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert signInProvider != null;
    this.signInProvider = signInProvider;
  }

  @Override
  public SignInViewModel get() {
    return MembersInjectors.injectMembers(membersInjector, new SignInViewModel(signInProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<SignInViewModel> create(
      MembersInjector<SignInViewModel> membersInjector,
      Provider<SignInRepository> signInProvider) {
    return new SignInViewModelFactory(membersInjector, signInProvider);
  }
}
