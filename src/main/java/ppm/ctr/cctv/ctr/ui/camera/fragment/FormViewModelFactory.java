/*
 * Builds a FormViewModel on each get() call. It takes a SaveFormPresenter from the provider,
 * passes it to the constructor, then runs the members injector on the new instance and returns it.
 * The null checks on both dependencies are assert statements, which run only when the JVM has
 * assertions enabled.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.camera.save.SaveFormPresenter;

public final class FormViewModelFactory implements Factory<FormViewModel> {
  private final MembersInjector<FormViewModel> formViewModelProvider;

  private final Provider<SaveFormPresenter> repositoryProvider;

  public FormViewModelFactory(
      MembersInjector<FormViewModel> formViewModelProvider,
      Provider<SaveFormPresenter> repositoryProvider) {
    assert formViewModelProvider != null;
    this.formViewModelProvider = formViewModelProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<FormViewModel> create(
      MembersInjector<FormViewModel> formViewModelProvider,
      Provider<SaveFormPresenter> repositoryProvider) {
    return new FormViewModelFactory(formViewModelProvider, repositoryProvider);
  }

  @Override
  public FormViewModel get() {
    // Each call yields a separate model, and member injection runs only after the constructor has
    // received the presenter.
    return MembersInjectors.injectMembers(
        formViewModelProvider, new FormViewModel(repositoryProvider.get()));
  }

}
