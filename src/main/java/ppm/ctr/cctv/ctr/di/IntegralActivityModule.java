/*
 * Gives IntegralActivity its own Dagger subcomponent and binds that subcomponent's builder, keyed
 * by the activity class, into the activity injector factory map.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;

/**
 * @description: IntegralActivity Injector
 */
@Module(subcomponents = IntegralActivityModule.IntegralActivitySubcomponent.class)
public abstract class IntegralActivityModule {
    /**
     * The module has only abstract bindings, so Dagger never constructs it; the private
     * constructor stops anyone else from doing so or from subclassing it.
     */
    private IntegralActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(IntegralActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindIntegralActivityInjector(IntegralActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface IntegralActivitySubcomponent extends AndroidInjector<IntegralActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IntegralActivity>{

        }
    }
}
