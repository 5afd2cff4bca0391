/*
 * Lets Dagger Android inject ColletInfoActivity. The subcomponent's builder is bound into the map
 * of activity injector factories, keyed by the activity class, and takes effect only once this
 * module is included in a parent component.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;

/**
 * @description: colletInfoActivity Injector
 */
@Module(subcomponents = ColletInfoActivityModule.ColletInfoActivitySubcomponent.class)
public abstract class ColletInfoActivityModule {
    private ColletInfoActivityModule() {
    }

    /**
     * The key is ColletInfoActivity.class, and a component may hold only one factory under that
     * key: a second binding with the same key makes the Dagger build fail with a duplicate map
     * key.
     */
    @Binds
    @IntoMap
    @ActivityKey(ColletInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindColletInfoActivityInjector(ColletInfoActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface ColletInfoActivitySubcomponent extends AndroidInjector<ColletInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ColletInfoActivity>{

        }
    }
}
