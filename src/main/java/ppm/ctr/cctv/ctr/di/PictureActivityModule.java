/*
 * Registers PictureActivity for Dagger Android injection. Its subcomponent also installs
 * CameraFragmentModule, so that module's bindings are visible to this subcomponent and not to its
 * parent.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;

/**
 * @description: PictureActivityModule
 */
@Module(subcomponents = PictureActivityModule.PictureActivitySubcomponent.class)
public abstract class PictureActivityModule {
    private PictureActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PictureActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindPictureActivityInjector(PictureActivitySubcomponent.Builder bulider);

    /**
     * Bindings from CameraFragmentModule are resolved inside this subcomponent, alongside the
     * seeded PictureActivity and the parent's bindings.
     */
    @Subcomponent(modules = {CameraFragmentModule.class})
    public interface PictureActivitySubcomponent extends AndroidInjector<PictureActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PictureActivity>{

        }
    }
}
