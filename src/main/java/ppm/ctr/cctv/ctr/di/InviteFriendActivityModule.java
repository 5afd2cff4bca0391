/*
 * Adds InviteFriendActivity to Dagger Android's activity injector map: its subcomponent builder is
 * the factory used whenever that activity requests injection, provided this module is installed in
 * a parent component.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendActivity;

/**
 * @description: InviteFriendActivity Injector
 */
@Module(subcomponents = InviteFriendActivityModule.InviteFriendActivitySubcomponent.class)
public abstract class InviteFriendActivityModule {
    private InviteFriendActivityModule() {
    }

    /**
     * The map key must be unique per component; a second InviteFriendActivity binding would stop
     * the graph from compiling.
     */
    @Binds
    @IntoMap
    @ActivityKey(InviteFriendActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindInviteFriendActivityInjector(InviteFriendActivitySubcomponent.Builder bulider);

    @Subcomponent()
    public interface InviteFriendActivitySubcomponent extends AndroidInjector<InviteFriendActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InviteFriendActivity>{

        }
    }
}
