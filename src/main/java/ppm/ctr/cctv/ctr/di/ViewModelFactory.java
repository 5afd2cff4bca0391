/*
 * Builds ViewModels for ViewModelProvider from an injected map of ViewModel classes to providers.
 * create() first tries an exact key lookup, then falls back to the first key whose class is a
 * subtype of the requested one, and otherwise throws. Provider failures are rethrown as
 * RuntimeException.
 */
package ppm.ctr.cctv.ctr.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * <p>viewModel factory </p>
 *
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Filled by Dagger from the ViewModelKey map bindings, and kept as given.
   */
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  @Inject
  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>>
      creators) {
    this.creators = creators;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Example: asking for ViewModel.class finds no exact key, so the scan below returns the first
    // entry in map iteration order, since every key is assignable to ViewModel.
    Provider<ViewModel> creator = creators.get(modelClass);
    if (creator == null) {
      // no exact key: take the first registered class assignable to the requested one
      for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry :
          creators.entrySet()) {
        if (modelClass.isAssignableFrom(entry.getKey())) {
          creator = entry.getValue();
          break;
        }
      }
    }
    // Reached when no key equals or extends the requested class.
    if (creator == null) {
      throw new IllegalArgumentException("unknown model class " + modelClass);
    }
    // Any exception from the provider, checked or unchecked, is wrapped in a RuntimeException,
    // with the original kept as its cause.
    try {
      return (T) creator.get();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
