/*
 * Registers AboutUsActivity with dagger.android by binding its subcomponent builder into the
 * activity-keyed injector factory map, which is where the dispatching injector looks up a factory
 * when that activity asks to be injected.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsActivity;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.AboutUsActivityModule.AboutUsActivitySubcomponent.class})
public abstract class AboutUsActivityModule {
  // The private constructor blocks instantiation, because the abstract module only carries binding
  // declarations.
  private AboutUsActivityModule() {}

  // The Builder serves as the AndroidInjector.Factory, and the ActivityKey must name the exact
  // activity class that is looked up at injection time.
  @IntoMap
  @Binds
  @ActivityKey(AboutUsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAboutUsActivity(AboutUsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutUsActivity> {}
  }
}
