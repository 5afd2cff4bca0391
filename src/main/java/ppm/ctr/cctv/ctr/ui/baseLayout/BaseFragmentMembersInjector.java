/*
 * Injects the single field of BaseFragment, viewModelFactory, by calling get on a provider. The
 * provider is either held by the instance that create returns or passed to the static helper.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<T extends ViewDataBinding, R extends ViewModel>
    implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, on the
    // first injection.
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends ViewDataBinding, R extends ViewModel> MembersInjector<BaseFragment<T, R>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragmentMembersInjector<T, R>(viewModelFactoryProvider);
  }

  public static <T extends ViewDataBinding, R extends ViewModel> void injectViewModelFactory(
      BaseFragment<T, R> instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public void injectAll(BaseFragment<T, R> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Casts the untyped argument to BaseFragment, so other types throw ClassCastException and null
   * reaches the explicit check in injectAll.
   */
  @Override
  public void injectMembers(Object instance) {
    injectAll((BaseFragment) instance);
  }
}
