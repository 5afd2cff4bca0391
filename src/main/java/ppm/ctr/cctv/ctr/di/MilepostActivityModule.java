/*
 * Binds a per-activity Dagger subcomponent for MilepostActivity into the injector factory map, so
 * injecting the activity looks up its class and builds this subcomponent.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostActivity;

/**
 * @description: MilepostActivity Injector
 */
@Module(subcomponents = MilepostActivityModule.MilepostActivitySubcomponent.class)
public abstract class MilepostActivityModule {
    private MilepostActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MilepostActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindMilepostActivityInjector(MilepostActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface MilepostActivitySubcomponent extends AndroidInjector<MilepostActivity> {
        /**
         * Being abstract, the builder is implemented by Dagger; it seeds the MilepostActivity
         * instance before building, so the activity itself is available inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MilepostActivity>{

        }
    }
}
