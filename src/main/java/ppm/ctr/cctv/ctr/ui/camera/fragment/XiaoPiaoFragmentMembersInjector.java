/*
 * Fills in a XiaoPiaoFragment's injected members: first the view model factory through
 * BaseFragment's injector, then the camera controller field from its provider. injectCameraManager
 * sets the camera field alone, for callers that need only that field. A null fragment raises
 * NullPointerException. The checks on the providers are asserts, which run only when assertions
 * are enabled.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragmentMembersInjector;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;

public final class XiaoPiaoFragmentMembersInjector implements MembersInjector<XiaoPiaoFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<CameraController> cameraManagerProvider;

    public XiaoPiaoFragmentMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CameraController> cameraManagerProvider) {
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        assert cameraManagerProvider != null;
        this.cameraManagerProvider = cameraManagerProvider;
    }

    public static MembersInjector<XiaoPiaoFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<CameraController> cameraManagerProvider) {
        return new XiaoPiaoFragmentMembersInjector(viewModelFactoryProvider, cameraManagerProvider);
    }

    public static void injectCameraManager(
            XiaoPiaoFragment instance, Provider<CameraController> cameraManagerProvider) {
        // Makes the same assignment as injectMembers, without touching the view model factory.
        instance.cameraManager = cameraManagerProvider.get();
    }

    @Override
    public void injectMembers(XiaoPiaoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
        // Calls get() on every injection, so whether fragments share one controller depends on how
        // that provider is bound.
        instance.cameraManager = cameraManagerProvider.get();
    }
}
