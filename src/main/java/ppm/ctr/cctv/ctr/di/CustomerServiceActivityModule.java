/*
 * Makes CustomerServiceActivity injectable through Dagger Android by contributing its subcomponent
 * builder to the activity-keyed injector factory map of whichever component includes this module.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceActivity;

/**
 * @description: customerServiceActivity Injector
 */
@Module(subcomponents = CustomerServiceActivityModule.CustomerServiceActivitySubcomponent.class)
public abstract class CustomerServiceActivityModule {
    /**
     * The private constructor keeps the module from being created or subclassed; Dagger needs no
     * instance because every binding here is abstract.
     */
    private CustomerServiceActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CustomerServiceActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindCustomerServiceActivityInjector(CustomerServiceActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface CustomerServiceActivitySubcomponent extends AndroidInjector<CustomerServiceActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomerServiceActivity>{

        }
    }
}
