/*
 * Lists the activity classes that get their own injector. For each abstract method,
 * ContributesAndroidInjector makes a subcomponent for the returned activity type and adds that
 * subcomponent's factory to the map AndroidInjection.inject reads by activity class. The methods
 * are never called, which is why unused warnings are suppressed. An activity whose class has no
 * factory in that map fails with an IllegalArgumentException when it asks to be injected.
 */
package ppm.ctr.cctv.ctr.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import ppm.ctr.cctv.ctr.ui.bill.BillActivity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillActivity;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.home.CityActivity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.home.WebActivity;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendActivity;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneActivity;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationActivity;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashActivity;
import ppm.ctr.cctv.ctr.ui.news.NewsActivity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivity;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsActivity;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwActivity;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceActivity;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoActivity;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostActivity;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivity;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivity;
import ppm.ctr.cctv.ctr.ui.signin.SignInActivity;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;
import ppm.ctr.cctv.ctr.wxapi.WXEntryActivity;

/**
 * Abstract and package-private because it only declares bindings; ApplicationComponent, in the
 * same package, installs it.
 */
@Module
@SuppressWarnings("unused")
abstract class ActivityModule {
    /**
     * Subcomponents without a modules list see only what the parent component binds, such as the
     * services, DAOs and camera controller.
     */
    @ContributesAndroidInjector
    abstract SignInActivity bindSignInActivity();

    @ContributesAndroidInjector
    abstract OffLineActivity bindOffLineActivity();

    /**
     * Adding an activity takes one more method of this shape; the method name is free, and only
     * the return type decides the map key.
     */
    @ContributesAndroidInjector
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector
    abstract SplashActivity bindSplashActivity();

    /**
     * Each activity class may appear only once across the component, since the map key is the
     * class itself.
     */
    @ContributesAndroidInjector
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector
    abstract WXEntryActivity bindWXEntryActivity();

    @ContributesAndroidInjector
    abstract BindPhoneActivity bindBindPhoneActivity();

    @ContributesAndroidInjector
    abstract ForgetPwActivity bindForgetPwActivity();

    @ContributesAndroidInjector
    abstract RegistrationActivity bindRegistrationActivity();

    @ContributesAndroidInjector
    abstract ColletInfoActivity bindColletInfoActivity();

    @ContributesAndroidInjector
    abstract TasksActivity bindTasksActivity();

    @ContributesAndroidInjector
    abstract InviteFriendActivity bindInviteFriendActivity();

    @ContributesAndroidInjector
    abstract NewsActivity bindNewsActivity();

    @ContributesAndroidInjector
    abstract BillActivity bindBillActivity();

    @ContributesAndroidInjector
    abstract BillDetailActivity bindBillDetailActivity();

    @ContributesAndroidInjector
    abstract ModifyBillActivity bindModifyBillActivity();

    @ContributesAndroidInjector
    abstract IntegralActivity bindIntegralActivity();

    @ContributesAndroidInjector
    abstract WalletActivity bindWalletActivity();

    @ContributesAndroidInjector
    abstract PersonalActivity bindPersonalActivity();

    @ContributesAndroidInjector
    abstract MilepostActivity bindMilepostActivity();

    @ContributesAndroidInjector
    abstract InfoActivity bindInfoActivity();

    @ContributesAndroidInjector
    abstract ChangePwActivity bindChangePwActivity();

    @ContributesAndroidInjector
    abstract CustomerServiceActivity bindCustomerServiceActivity();

    @ContributesAndroidInjector
    abstract NormalIssueActivity bindNormalIssueActivity();

    @ContributesAndroidInjector
    abstract AboutUsActivity bindAboutUsActivity();

    /**
     * The only entry with modules of its own: CameraFragmentModule's bindings live in
     * PictureActivity's subcomponent, so they reach that activity and what is injected through it,
     * but no other activity.
     */
    @ContributesAndroidInjector(modules = {CameraFragmentModule.class})
    abstract PictureActivity bindPictureActivity();

    @ContributesAndroidInjector
    abstract CityActivity bindCityActivity();

    /**
     * Order in this list does not matter; each method adds an independent map entry.
     */
    @ContributesAndroidInjector
    abstract WebActivity bindWebActivity();

}
