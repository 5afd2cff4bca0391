/*
 * Makes RegistrationActivity injectable through Dagger Android by binding its subcomponent
 * builder, keyed by RegistrationActivity.class, into the activity injector factory map of any
 * component that includes this module.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationActivity;

/**
 * @description: RegistrationActivity Injector
 */
@Module(subcomponents = RegistrationActivityModule.RegistrationActivitySubcomponent.class)
public abstract class RegistrationActivityModule {
    private RegistrationActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(RegistrationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindRegistrationActivityInjector(RegistrationActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegistrationActivity>{

        }
    }
}
