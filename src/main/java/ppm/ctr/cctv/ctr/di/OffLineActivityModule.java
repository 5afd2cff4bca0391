/*
 * Binds OffLineActivity's subcomponent builder into Dagger Android's activity-keyed injector
 * factory map, so the activity can be injected through its own subcomponent.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivity;

/**
 * @description: OffLineActivity Injector
 */
@Module(subcomponents = OffLineActivityModule.OffLineActivitySubcomponent.class)
public abstract class OffLineActivityModule {
    private OffLineActivityModule() {
    }

    /**
     * OffLineActivity.class is the map key; it must appear only once among a component's activity
     * bindings, or Dagger reports a duplicate key.
     */
    @Binds
    @IntoMap
    @ActivityKey(OffLineActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindOffLineActivityInjector(OffLineActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface OffLineActivitySubcomponent extends AndroidInjector<OffLineActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OffLineActivity>{

        }
    }
}
