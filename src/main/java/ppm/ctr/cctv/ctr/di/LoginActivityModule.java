/*
 * Makes LoginActivity injectable by binding its subcomponent builder into the activity-class-keyed
 * map of injector factories used by Dagger Android.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;

/**
 * @description: LoginActivity Injector
 */
@Module(subcomponents = LoginActivityModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule {
    private LoginActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindLoginActivityInjector(LoginActivitySubcomponent.Builder bulider);

    /**
     * An empty module list means the subcomponent adds no bindings of its own beyond the seeded
     * LoginActivity and what it inherits from its parent.
     */
    @Subcomponent()
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity>{

        }
    }
}
