/*
 * Binds the CityActivity injector builder into the activity-keyed factory map, so dagger.android
 * can build a CityActivity subcomponent and inject that activity.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.home.CityActivity;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.CityActivityModule.CityActivitySubcomponent.class})
public abstract class CityActivityModule {
  private CityActivityModule() {}

  // If this class key were missing, injecting CityActivity would find no factory for it.
  @IntoMap
  @Binds
  @ActivityKey(CityActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindCityActivity(CityActivitySubcomponent.Builder builder);

  // Extending AndroidInjector<CityActivity> supplies the inject method that fills CityActivity's
  // fields.
  @Subcomponent
  public interface CityActivitySubcomponent extends AndroidInjector<CityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CityActivity> {}
  }
}
