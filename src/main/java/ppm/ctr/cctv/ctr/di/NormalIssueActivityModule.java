/*
 * Makes NormalIssueActivity injectable: its subcomponent builder is contributed under the activity
 * class key to the injector factory map of the component that includes this module.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivity;

/**
 * @description: NormalIssueActivity Injector
 */
@Module(subcomponents = NormalIssueActivityModule.NormalIssueActivitySubcomponent.class)
public abstract class NormalIssueActivityModule {
    private NormalIssueActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(NormalIssueActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindNormalIssueActivityInjector(NormalIssueActivitySubcomponent.Builder bulider);

    /**
     * With no modules listed, the subcomponent resolves the activity's dependencies from the
     * seeded instance and from bindings inherited from its parent component.
     */
    @Subcomponent()
    public interface NormalIssueActivitySubcomponent extends AndroidInjector<NormalIssueActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NormalIssueActivity>{

        }
    }
}
