/*
 * Asks dagger.android to create an injector subcomponent, together with its fragment-keyed map
 * entry, for each of the four camera fragments listed, in place of a hand-written module per
 * fragment.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ppm.ctr.cctv.ctr.ui.camera.fragment.GalleryFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SingleShotFormFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpCameraFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoFragment;

@Module
public abstract class CameraFragmentModule {
    /**
     * An abstract method with no parameters is enough, because the return type alone names the
     * fragment that gets an injector.
     */
    @ContributesAndroidInjector
    abstract XiaoPiaoFragment contributeXiaoPiaoFragment();
    @ContributesAndroidInjector
    abstract SingleShotFormFragment contributeSingleShotFormFragment();
    @ContributesAndroidInjector
    abstract SpCameraFragment contributeSpCameraFragment();
    @ContributesAndroidInjector
    abstract GalleryFragment contributeGalleryFragment();
}
