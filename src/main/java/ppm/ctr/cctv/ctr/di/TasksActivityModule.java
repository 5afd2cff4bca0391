/*
 * Registers TasksActivity with Dagger Android by binding its subcomponent builder under the
 * TasksActivity class key in the injector factory map.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity;

/**
 * @description: TasksActivity Injector
 */
@Module(subcomponents = TasksActivityModule.TasksActivitySubcomponent.class)
public abstract class TasksActivityModule {
    private TasksActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(TasksActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindTasksActivityInjector(TasksActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface TasksActivitySubcomponent extends AndroidInjector<TasksActivity> {
        /**
         * Dagger generates this builder; create seeds the TasksActivity and builds the
         * subcomponent, whose inject fills the activity's members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TasksActivity>{

        }
    }
}
