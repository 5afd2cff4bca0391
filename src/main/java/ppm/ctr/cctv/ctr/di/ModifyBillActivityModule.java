/*
 * Registers ModifyBillActivity with Dagger Android. The subcomponent declared here is built for
 * each injection through the factory bound under the activity's class key.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillActivity;

/**
 * @description: ModifyBillActivity Injector
 */
@Module(subcomponents = ModifyBillActivityModule.ModifyBillActivitySubcomponent.class)
public abstract class ModifyBillActivityModule {
    private ModifyBillActivityModule() {
    }

    /**
     * Dagger stores the builder parameter as the map value; it fits the declared type because
     * AndroidInjector.Builder implements AndroidInjector.Factory for ModifyBillActivity.
     */
    @Binds
    @IntoMap
    @ActivityKey(ModifyBillActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindModifyBillActivityInjector(ModifyBillActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface ModifyBillActivitySubcomponent extends AndroidInjector<ModifyBillActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ModifyBillActivity>{

        }
    }
}
