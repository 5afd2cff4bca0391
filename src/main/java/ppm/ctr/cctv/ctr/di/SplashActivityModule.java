/*
 * Binds SplashActivity's subcomponent builder into the activity-class-keyed map of injector
 * factories that Dagger Android consults when an activity requests injection.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashActivity;

/**
 * @description: SplashActivity Injector
 */
@Module(subcomponents = SplashActivityModule.SplashActivitySubcomponent.class)
public abstract class SplashActivityModule {
    private SplashActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSplashActivityInjector(SplashActivitySubcomponent.Builder bulider);

    /**
     * No modules are listed, so only the seeded SplashActivity and the parent's bindings are
     * available here.
     */
    @Subcomponent()
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity>{

        }
    }
}
