/*
 * Injects a GalleryFragment's fields. injectMembers forwards to injectFragment, which rejects a
 * null fragment with a NullPointerException. It then hands the fragment and the stored
 * ViewModelProvider.Factory provider to BaseFragmentMembersInjector.injectViewModelFactory. No
 * other field is injected here, so new injectable fields on the fragment need a matching step
 * here.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragmentMembersInjector;

public final class GalleryFragmentMembersInjector implements
        MembersInjector<GalleryFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GalleryFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GalleryFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(GalleryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseFragmentMembersInjector.injectViewModelFactory(instance, factoryProvider);
  }
}
