/*
 * Registers WalletActivity's injector directly: the nested subcomponent injects that activity, and
 * the binding below adds its builder to the map keyed by activity class that
 * AndroidInjection.inject consults.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;

@Module(subcomponents = {WalletActivityModule.WalletActivitySubcomponent.class
})
public abstract class WalletActivityModule {

    // Declares bindings only, so it is never instantiated.
    private WalletActivityModule() {
    }

    @Subcomponent
    public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {

        /**
         * Inherits seedInstance and build from AndroidInjector.Builder, which take the activity
         * and build its injecting subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WalletActivity> {
        }
    }

    /**
     * 将 {@link WalletActivitySubcomponent} 的构建器绑定到 Activity 注入器映射中
     */
    @Binds
    @IntoMap
    @ActivityKey(WalletActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWalletActivityInjectorFactory(
            WalletActivitySubcomponent.Builder builder);
}
