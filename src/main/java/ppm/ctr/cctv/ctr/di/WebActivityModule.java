/*
 * Registers WebActivity's injector directly: the nested subcomponent injects that activity, and
 * the binding below files its builder under WebActivity in the activity-class map that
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

import ppm.ctr.cctv.ctr.ui.home.WebActivity;

@Module(subcomponents = {WebActivityModule.WebActivitySubcomponent.class
})
public abstract class WebActivityModule {

    // Holds bindings only and is never instantiated.
    private WebActivityModule() {
    }

    @Subcomponent
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {

        /**
         * AndroidInjector.Builder supplies seedInstance and build, which take the activity and
         * produce the subcomponent that injects it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }
    }

    /**
     * 将 {@link WebActivitySubcomponent} 的构建器绑定到 Activity 注入器映射中
     */
    @Binds
    @IntoMap
    @ActivityKey(WebActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindWebActivityInjectorFactory(
            WebActivitySubcomponent.Builder builder);
}
