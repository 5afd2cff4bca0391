/*
 * Registers PersonalActivity for Dagger Android injection by putting its subcomponent builder into
 * the injector factory map under the activity class.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivity;

/**
 * @description: PersonalActivity Injector
 */
@Module(subcomponents = PersonalActivityModule.PersonalActivitySubcomponent.class)
public abstract class PersonalActivityModule {
    private PersonalActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PersonalActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindPersonalActivityInjector(PersonalActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface PersonalActivitySubcomponent extends AndroidInjector<PersonalActivity> {
        /**
         * Dagger implements this builder; creating it with a PersonalActivity seeds that instance
         * and builds the subcomponent used to inject it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalActivity>{

        }
    }
}
