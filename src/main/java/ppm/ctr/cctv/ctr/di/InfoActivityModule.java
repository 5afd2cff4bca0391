/*
 * Registers InfoActivity with Dagger Android by placing its subcomponent builder into the injector
 * factory map under the InfoActivity class key.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoActivity;

/**
 * @description: InfoActivity Injector
 */
@Module(subcomponents = InfoActivityModule.InfoActivitySubcomponent.class)
public abstract class InfoActivityModule {
    private InfoActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(InfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInfoActivityInjector(InfoActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface InfoActivitySubcomponent extends AndroidInjector<InfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InfoActivity>{

        }
    }
}
