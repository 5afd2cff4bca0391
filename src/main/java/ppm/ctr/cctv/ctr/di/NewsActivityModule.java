/*
 * Supplies NewsActivity's injector to Dagger Android by binding its subcomponent builder into the
 * map of activity injector factories, keyed by NewsActivity.class.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.news.NewsActivity;

/**
 * @description: NewsActivity Injector
 */
@Module(subcomponents = NewsActivityModule.NewsActivitySubcomponent.class)
public abstract class NewsActivityModule {
    /**
     * No instance is ever needed, since all bindings are abstract; the private constructor blocks
     * both construction and subclassing.
     */
    private NewsActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(NewsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindNewsActivityInjector(NewsActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsActivity>{

        }
    }
}
