/*
 * Gives BindPhoneActivity its own injector, a subcomponent whose builder is bound into the
 * activity-class map, so the dispatching injector can build it when that activity injects itself.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneActivity;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.BindPhoneActivityModule.BindPhoneActivitySubcomponent.class})
public abstract class BindPhoneActivityModule {
  private BindPhoneActivityModule() {}

  // The @Binds method is abstract and only tells Dagger to use the Builder wherever the keyed
  // AndroidInjector.Factory is needed.
  @IntoMap
  @Binds
  @ActivityKey(BindPhoneActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindBindPhoneActivity(BindPhoneActivitySubcomponent.Builder builder);

  // The subcomponent inherits the parent's bindings, so anything BindPhoneActivity injects must be
  // resolvable there.
  @Subcomponent
  public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindPhoneActivity> {}
  }
}
