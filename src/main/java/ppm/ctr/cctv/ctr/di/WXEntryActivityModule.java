/*
 * Registers WXEntryActivity's injector directly: the nested subcomponent is the injector for that
 * activity, and the binding below puts its builder into the activity-class map that
 * AndroidInjection.inject reads.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.wxapi.WXEntryActivity;

@Module(subcomponents = {WXEntryActivityModule.WXEntryActivitySubcomponent.class
})
public abstract class WXEntryActivityModule {

    // Only declares bindings, so it is never instantiated.
    private WXEntryActivityModule() {
    }

    @Subcomponent
    public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {

        /**
         * Inherits seedInstance and build from AndroidInjector.Builder, which take the activity
         * and produce the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WXEntryActivity> {
        }
    }

    /**
     * 将 {@link WXEntryActivitySubcomponent} 的构建器绑定到 Activity 注入器映射中
     */
    @Binds
    @IntoMap
    @ActivityKey(WXEntryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWXEntryActivityInjectorFactory(
            WXEntryActivitySubcomponent.Builder builder);
}
