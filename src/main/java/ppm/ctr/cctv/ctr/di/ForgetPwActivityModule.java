/*
 * Contributes ForgetPwActivity's injector to Dagger Android. When the activity asks for injection,
 * the factory found under its class key builds the nested subcomponent, which then injects it.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwActivity;

/**
 * @description: ForgetPwActivity Injector
 */
@Module(subcomponents = ForgetPwActivityModule.ForgetPwActivitySubcomponent.class)
public abstract class ForgetPwActivityModule {
    private ForgetPwActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ForgetPwActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindForgetPwActivityInjector(ForgetPwActivitySubcomponent.Builder bulider);

    /**
     * No modules are listed, so inside this subcomponent the activity can use only its own seeded
     * instance and bindings inherited from the parent.
     */
    @Subcomponent()
    public interface ForgetPwActivitySubcomponent extends AndroidInjector<ForgetPwActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgetPwActivity>{

        }
    }
}
