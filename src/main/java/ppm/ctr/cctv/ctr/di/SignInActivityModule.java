/*
 * Contributes SignInActivity's subcomponent builder to Dagger Android's activity injector map, so
 * injecting SignInActivity builds this subcomponent and injects through it.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.signin.SignInActivity;

/**
 * @description: signInActivity Injector
 */
@Module(subcomponents = SignInActivityModule.SignInActivitySubcomponent.class)
public abstract class SignInActivityModule {
    /**
     * Private and never called: Dagger uses the module only for its abstract bindings and needs no
     * instance.
     */
    private SignInActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SignInActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindSignInActivityInjector(SignInActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInActivity>{

        }
    }
}
