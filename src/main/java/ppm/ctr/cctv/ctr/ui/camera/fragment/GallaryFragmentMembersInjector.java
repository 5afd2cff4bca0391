package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.arch.lifecycle.u;

import dagger.MembersInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragmentMembersInjector;

/**
 * Dagger members injector for GalleryFragment; its only injected member is the view-model factory,
 * which the base fragment's injector sets.
 */
public final class GallaryFragmentMembersInjector implements
        MembersInjector<GalleryFragment> {
  private final Provider<u.a> factoryProvider;

  public GallaryFragmentMembersInjector(Provider<u.a> factoryProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GalleryFragment> create(
      Provider<u.a> factoryProvider) {
    return new GallaryFragmentMembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(GalleryFragment instance) {
    if (instance == null) {
      // Fails fast rather than silently skipping injection of a null fragment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseFragmentMembersInjector.injectViewModelFactory(instance, factoryProvider);
  }
}
