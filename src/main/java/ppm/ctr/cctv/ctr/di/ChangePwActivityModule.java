/*
 * Maps ChangePwActivity.class to the builder of a subcomponent that injects ChangePwActivity, so
 * the dispatching activity injector can find and run it.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwActivity;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.ChangePwActivityModule.ChangePwActivitySubcomponent.class})
public abstract class ChangePwActivityModule {
  private ChangePwActivityModule() {}

  // The builder's declared type is what gets bound; the @Binds method has no body and is never
  // called at runtime.
  @IntoMap
  @Binds
  @ActivityKey(ChangePwActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindChangePwActivity(ChangePwActivitySubcomponent.Builder builder);

  // Anything ChangePwActivity injects has to resolve in this subcomponent or in its parent
  // component.
  @Subcomponent
  public interface ChangePwActivitySubcomponent extends AndroidInjector<ChangePwActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePwActivity> {}
  }
}
