/*
 * Builds the class-to-provider map behind ViewModelFactory: each method below adds one entry whose
 * key is a ViewModel class and whose value produces that class. The last binding exposes
 * ViewModelFactory as ViewModelProvider.Factory, so screens inject the interface and receive the
 * map-backed factory. Adding a ViewModel means adding an entry here; leaving one out makes
 * ViewModelFactory.create throw IllegalArgumentException for that class, unless some other key is
 * a subclass of it.
 */
package ppm.ctr.cctv.ctr.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import ppm.ctr.cctv.ctr.ui.bill.BillViewModel;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailViewModel;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillViewModel;
import ppm.ctr.cctv.ctr.ui.camera.PictureViewmodel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.FormViewModel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.GallaryViewModel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpViewModel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoViewModel;
import ppm.ctr.cctv.ctr.ui.integral.IntegralViewModel;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.CollectInfoViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashViewModel;
import ppm.ctr.cctv.ctr.ui.news.NewsViewModel;
import ppm.ctr.cctv.ctr.ui.personal.PersonalViewModel;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsViewModel;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceViewModel;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoViewModel;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostViewModel;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueViewModel;
import ppm.ctr.cctv.ctr.ui.tasks.TasksViewModel;
import ppm.ctr.cctv.ctr.ui.wallet.WalletViewModel;
import ppm.ctr.cctv.ctr.viewmodel.CityViewModel;
import ppm.ctr.cctv.ctr.viewmodel.HomeActivityViewModel;
import ppm.ctr.cctv.ctr.viewmodel.OffLineViewModel;
import ppm.ctr.cctv.ctr.viewmodel.SignInViewModel;
import ppm.ctr.cctv.ctr.viewmodel.WebViewModel;
import ppm.ctr.cctv.ctr.wxapi.WXEntryViewModel;

@Module
public abstract class ViewModelModule {

    /**
     * The key and the parameter type are the same class, so ViewModelFactory hits this entry by
     * exact lookup and skips the assignability scan.
     */
    @IntoMap
    @Binds
    @ViewModelKey(value = BillViewModel.class)
    abstract ViewModel bindBillViewModel(BillViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = BillDetailViewModel.class)
    abstract ViewModel bindBillDetailViewModel(BillDetailViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = ModifyBillViewModel.class)
    abstract ViewModel bindModifyBillViewModel(ModifyBillViewModel viewModel);

    /**
     * The key comes from the annotation value, not from the method name, and it must match the
     * class that callers request.
     */
    @IntoMap
    @Binds
    @ViewModelKey(value = PictureViewmodel.class)
    abstract ViewModel bindPictureViewModel(PictureViewmodel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = FormViewModel.class)
    abstract ViewModel bindFormViewModel(FormViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = GallaryViewModel.class)
    abstract ViewModel bindGallaryViewModel(GallaryViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = SpViewModel.class)
    abstract ViewModel bindSpViewModel(SpViewModel viewModel);

    /**
     * Dagger rejects two map entries with the same key, so each ViewModel class can appear at most
     * once across the modules feeding this map.
     */
    @IntoMap
    @Binds
    @ViewModelKey(value = XiaoPiaoViewModel.class)
    abstract ViewModel bindXiaoPiaoViewModel(XiaoPiaoViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = IntegralViewModel.class)
    abstract ViewModel bindIntegralViewModel(IntegralViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = InviteFriendViewModel.class)
    abstract ViewModel bindInviteFriendViewModel(InviteFriendViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = BindPhoneViewModel.class)
    abstract ViewModel bindBindPhoneViewModel(BindPhoneViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = CollectInfoViewModel.class)
    abstract ViewModel bindCollectInfoViewModel(CollectInfoViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = ForgetPwViewModel.class)
    abstract ViewModel bindForgetPwViewModel(ForgetPwViewModel viewModel);

    /**
     * No scope annotation appears on these methods, so whether the same instance is reused depends
     * on how the bound class itself is scoped.
     */
    @IntoMap
    @Binds
    @ViewModelKey(value = LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = RegistrationViewModel.class)
    abstract ViewModel bindRegistrationViewModel(RegistrationViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = NewsViewModel.class)
    abstract ViewModel bindNewsViewModel(NewsViewModel viewModel);

    /**
     * The map stores providers, so a ViewModel is constructed only when ViewModelFactory calls
     * get() for it, not when the map is built.
     */
    @IntoMap
    @Binds
    @ViewModelKey(value = PersonalViewModel.class)
    abstract ViewModel bindPersonalViewModel(PersonalViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = AboutUsViewModel.class)
    abstract ViewModel bindAboutUsViewModel(AboutUsViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = ChangePwViewModel.class)
    abstract ViewModel bindChangePwViewModel(ChangePwViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = CustomerServiceViewModel.class)
    abstract ViewModel bindCustomerServiceViewModel(CustomerServiceViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = InfoViewModel.class)
    abstract ViewModel bindInfoViewModel(InfoViewModel viewModel);

    /**
     * Dependencies of MilepostViewModel resolve in the component that installs this module.
     */
    @IntoMap
    @Binds
    @ViewModelKey(value = MilepostViewModel.class)
    abstract ViewModel bindMilepostViewModel(MilepostViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = NormalIssueViewModel.class)
    abstract ViewModel bindNormalIssueViewModel(NormalIssueViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = TasksViewModel.class)
    abstract ViewModel bindTasksViewModel(TasksViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = WalletViewModel.class)
    abstract ViewModel bindWalletViewModel(WalletViewModel viewModel);

    /**
     * Keys from a different package than the ui classes work the same way, because only the class
     * object matters for lookup.
     */
    @IntoMap
    @Binds
    @ViewModelKey(value = CityViewModel.class)
    abstract ViewModel bindCityViewModel(CityViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = HomeActivityViewModel.class)
    abstract ViewModel bindHomeActivityViewModel(HomeActivityViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = OffLineViewModel.class)
    abstract ViewModel bindOffLineViewModel(OffLineViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = SignInViewModel.class)
    abstract ViewModel bindSignInViewModel(SignInViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = WebViewModel.class)
    abstract ViewModel bindWebViewModel(WebViewModel viewModel);

    @IntoMap
    @Binds
    @ViewModelKey(value = WXEntryViewModel.class)
    abstract ViewModel bindWXEntryViewModel(WXEntryViewModel viewModel);


    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(
            ViewModelFactory factory);

}
