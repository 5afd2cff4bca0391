/*
 * Binds a subcomponent builder for HomeActivity into Dagger Android's activity injector map, so
 * the activity is injected through its own short-lived subcomponent.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

/**
 * @description: HomeActivity Injector
 */
@Module(subcomponents = HomeActivityModule.HomeActivitySubcomponent.class)
public abstract class HomeActivityModule {
    private HomeActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindHomeActivityInjector(HomeActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        /**
         * Dagger generates this builder; its create call seeds the given HomeActivity and builds
         * the subcomponent, whose inject then fills the activity's injected members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity>{

        }
    }
}
