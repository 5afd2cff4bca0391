/*
 * Connects BillDetailActivity to dagger.android through a per-activity subcomponent, whose builder
 * is put into the map keyed by activity class that the dispatching injector consults.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;

@Module(subcomponents = {ppm.ctr.cctv.ctr.di.BillDetailActivityModule.BillDetailActivitySubcomponent.class})
public abstract class BillDetailActivityModule {
  // This constructor is never callable from outside, and the abstract class only holds Dagger
  // declarations.
  private BillDetailActivityModule() {}

  // The key is BillDetailActivity.class, so only that exact class resolves to this builder, and a
  // subclass needs its own entry.
  @IntoMap
  @Binds
  @ActivityKey(BillDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindBillDetailActivity(BillDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BillDetailActivitySubcomponent extends AndroidInjector<BillDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillDetailActivity> {}
  }
}
