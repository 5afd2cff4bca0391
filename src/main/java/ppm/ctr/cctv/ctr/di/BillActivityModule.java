/*
 * Makes BillActivity injectable through dagger.android by mapping BillActivity.class to the
 * builder of a dedicated subcomponent, which then builds that activity's injector.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.bill.BillActivity;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.BillActivityModule.BillActivitySubcomponent.class})
public abstract class BillActivityModule {
  private BillActivityModule() {}

  // Without this map entry, injecting BillActivity finds no factory for its class.
  @IntoMap
  @Binds
  @ActivityKey(BillActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindBillActivity(BillActivitySubcomponent.Builder builder);

  // As a subcomponent, it sees every binding of the parent component that installs this module.
  @Subcomponent
  public interface BillActivitySubcomponent extends AndroidInjector<BillActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillActivity> {}
  }
}
