/*
 * Builds the application's object graph and hands its parts to screens. The constructor fills the
 * provider fields in dependency order, first through initialize and then through initialize3. The
 * application instance feeds the database, the database feeds the DAOs, the DAOs feed the network
 * services, and those feed repositories and ViewModel factories. Providers wrapped in DoubleCheck
 * yield one instance per component. CtrAppImpl receives a dispatching injector over a map from
 * activity class to subcomponent builder. Each injection builds a fresh subcomponent that gives
 * the activity the one shared ViewModel factory and that same dispatching injector, and
 * PictureActivity's subcomponent adds its own fragment injectors.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.application.CtrAppImplMembersInjector;
import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.LoginHistoryDao;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;
import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;
import ppm.ctr.cctv.ctr.gen.SmallBannerDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;
import home.BannerRepository;
import home.BannerRepositoryFactory;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;
import ppm.ctr.cctv.ctr.network.WxService;
import ppm.ctr.cctv.ctr.services.update.AppUpdater;
import ppm.ctr.cctv.ctr.services.update.AppUpdaterFactory;
import ppm.ctr.cctv.ctr.ui.bill.BillActivity;
import ppm.ctr.cctv.ctr.ui.bill.BillActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.bill.BillRepositoryFactory;
import ppm.ctr.cctv.ctr.ui.bill.BillViewModel;
import ppm.ctr.cctv.ctr.ui.bill.BillViewModelFactory;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailViewModel;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailViewModelFactory;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillActivity;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillViewModel;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillViewModel_Factory;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.camera.PictureFragmentProvider;
import ppm.ctr.cctv.ctr.ui.camera.PictureFragmentProviderFactory;
import ppm.ctr.cctv.ctr.ui.camera.PictureViewmodel;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;
import ppm.ctr.cctv.ctr.ui.camera.save.UploadPresenter;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSourceFactory;
import ppm.ctr.cctv.ctr.ui.camera.save.SaveFormPresenter;
import ppm.ctr.cctv.ctr.ui.camera.fragment.FormViewModel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.GallaryViewModel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.GalleryFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.GalleryFragmentMembersInjector;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SingleShotFormFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SingleShotFormFragmentMembersInjector;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpCameraFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpCameraFragmentMembersInjector;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpViewModel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoFragmentMembersInjector;
import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoViewModel;
import ppm.ctr.cctv.ctr.ui.home.CityActivity;
import ppm.ctr.cctv.ctr.ui.home.CityActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.home.WebActivity;
import ppm.ctr.cctv.ctr.ui.home.WebActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.integral.IntegralRepositoryFactory;
import ppm.ctr.cctv.ctr.ui.integral.IntegralViewModel;
import ppm.ctr.cctv.ctr.ui.integral.IntegralViewModelFactory;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendActivity;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendActivityInjector;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepositoryFactory;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneActivity;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneActivityInjector;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.CollectInfoViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.CollectInfoViewModel_Factory;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity_MembersInjector;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwActivity;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginViewModelFactory;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationActivity;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashActivity;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashViewModelFactory;
import ppm.ctr.cctv.ctr.ui.navigation.HomeNavigator;
import ppm.ctr.cctv.ctr.ui.navigation.HomeNavigatorFactory;
import ppm.ctr.cctv.ctr.ui.news.NewsActivity;
import ppm.ctr.cctv.ctr.ui.news.NewsActivity_MembersInjector;
import ppm.ctr.cctv.ctr.ui.news.NewsRepository_Factory;
import ppm.ctr.cctv.ctr.ui.news.NewsViewModel;
import ppm.ctr.cctv.ctr.ui.news.NewsViewModel_Factory;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;
import ppm.ctr.cctv.ctr.ui.personal.PersonalViewModel;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsActivity;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsViewModel;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwActivity;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceActivity;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceViewModel;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoActivity;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoViewModel;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoViewModel_Factory;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostActivity;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostViewModel;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivity;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueViewModel;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivity;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.personal.offline.OfflineUploader;
import ppm.ctr.cctv.ctr.ui.signin.SignInActivity;
import ppm.ctr.cctv.ctr.ui.signin.SignInActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity_MembersInjector;
import ppm.ctr.cctv.ctr.ui.tasks.TasksRepository_Factory;
import ppm.ctr.cctv.ctr.ui.tasks.TasksViewModel;
import ppm.ctr.cctv.ctr.ui.tasks.TasksViewModel_Factory;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivityMembersInjector;
import ppm.ctr.cctv.ctr.ui.wallet.WalletRepositoryFactory;
import ppm.ctr.cctv.ctr.ui.wallet.WalletViewModel;
import ppm.ctr.cctv.ctr.ui.wallet.WalletViewModelFactory;
import ppm.ctr.cctv.ctr.viewmodel.CityViewModel;
import ppm.ctr.cctv.ctr.viewmodel.HomeActivityViewModel;
import ppm.ctr.cctv.ctr.viewmodel.HomeActivityViewModelFactory;
import ppm.ctr.cctv.ctr.viewmodel.OffLineViewModel;
import ppm.ctr.cctv.ctr.viewmodel.SignInViewModel;
import ppm.ctr.cctv.ctr.viewmodel.WebViewModel;
import ppm.ctr.cctv.ctr.wxapi.WXEntryActivity;
import ppm.ctr.cctv.ctr.wxapi.WXEntryActivityInjector;
import ppm.ctr.cctv.ctr.wxapi.WXEntryViewModel;

/**
 * Root component. Every binding lives in a provider field, builder() is the only way to make one,
 * and the only injection it performs itself is inject(CtrAppImpl). Activities and fragments are
 * injected by the nested subcomponent classes, which read these fields through
 * AppComponentImpl.this. Those subcomponents read fields such as viewModelFactoryProvider and
 * activityInjector when they are built, so any new field they need must be assigned in initialize
 * or initialize3 before the constructor returns.
 */
public final class AppComponentImpl implements ApplicationComponent {
  /**
   * Each activity has two fields that point at one object: a Provider of its subcomponent Builder,
   * and the same provider cast to a Provider of AndroidInjector.Factory. The Builder-typed field
   * keeps the exact type. The Factory-typed alias is the one placed in activityInjectorMap, whose
   * value type is fixed by DispatchingAndroidInjector. Adding an activity means adding both
   * fields, the assignment pair in initialize and a map entry.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> billDetailInjectorFactory;

  private Provider<BillDetailActivityModule.BillDetailActivitySubcomponent.Builder> billDetailBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> modifyBillInjectorFactory;

  private Provider<ModifyBillActivityModule.ModifyBillActivitySubcomponent.Builder> modifyBillBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> integralInjectorFactory;

  private Provider<IntegralActivityModule.IntegralActivitySubcomponent.Builder> integralBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> walletInjectorFactory;

  private Provider<WalletActivityModule.WalletActivitySubcomponent.Builder> walletBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> personalInjectorFactory;

  private Provider<PersonalActivityModule.PersonalActivitySubcomponent.Builder> personalBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> milepostInjectorFactory;

  private Provider<MilepostActivityModule.MilepostActivitySubcomponent.Builder> milepostBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> infoInjectorFactory;

  private Provider<InfoActivityModule.InfoActivitySubcomponent.Builder> infoBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> changePwInjectorFactory;

  private Provider<ChangePwActivityModule.ChangePwActivitySubcomponent.Builder> changePwBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> customerServiceInjectorFactory;

  private Provider<CustomerServiceActivityModule.CustomerServiceActivitySubcomponent.Builder>
      customerServiceBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> normalIssueInjectorFactory;

  private Provider<NormalIssueActivityModule.NormalIssueActivitySubcomponent.Builder>
      normalIssueBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> aboutUsInjectorFactory;

  private Provider<AboutUsActivityModule.AboutUsActivitySubcomponent.Builder> aboutUsBuilderProvider;

  /**
   * PictureActivity and HomeActivity are the two activities whose subcomponents read the seeded
   * activity instance. PictureActivity's subcomponent also owns a fragment injector map for four
   * fragment types.
   */
  private Provider<AndroidInjector.Factory<? extends Activity>> pictureInjectorFactory;

  private Provider<PictureActivityModule.PictureActivitySubcomponent.Builder> pictureBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> cityInjectorFactory;

  private Provider<CityActivityModule.CityActivitySubcomponent.Builder> cityBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> webInjectorFactory;

  private Provider<WebActivityModule.WebActivitySubcomponent.Builder> webBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> signInInjectorFactory;

  private Provider<SignInActivityModule.SignInActivitySubcomponent.Builder> signInBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> offLineInjectorFactory;

  private Provider<OffLineActivityModule.OffLineActivitySubcomponent.Builder> offLineBuilderProvider;

  /**
   * Provider of the map from activity class to injector-factory provider. It holds 28 entries, one
   * per activity subcomponent class in this file. Keys are exact classes, so an activity must be
   * listed under its own runtime class to be injectable through activityInjector.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      activityInjectorMap;

  /**
   * Dispatching injector for activities, built over activityInjectorMap. It is handed to
   * CtrAppImpl through appMembersInjector and is also passed into each activity's members
   * injector, so every injected activity gets an injector backed by the same map.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjector;

  /**
   * Fills the fields of CtrAppImpl, and inject(CtrAppImpl) delegates to it. Its only input here is
   * activityInjector.
   */
  private MembersInjector<CtrAppImpl> appMembersInjector;

  /**
   * Wraps the CtrAppImpl passed to the builder, and every get() returns that one object. It is the
   * root of the database chain and an argument to most ViewModel factories.
   */
  private Provider<CtrAppImpl> appProvider;

  /**
   * Wrapped in DoubleCheck, so there is one DaoSession per component. Every DAO provider below
   * takes it, so all DAOs share one session.
   */
  private Provider<DaoSession> databaseProvider;

  /**
   * One shared UserInfoDao. It is an input to apiServiceProvider, wxServiceProvider,
   * apiServiceNoLogProvider and several repositories, so the first network service requested also
   * opens the database.
   */
  private Provider<UserInfoDao> userInfoDaoProvider;

  /**
   * One ApiService for the component, created from appModule and the UserInfoDao. Most
   * repositories and several ViewModels depend on it.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<SmallBannerDao> smallBannerDaoProvider;

  private Provider<BusinessEntityDao> businessEntityDaoProvider;

  /**
   * Supplies the BannerRepository for the home ViewModel. It is not wrapped in DoubleCheck, so
   * this component adds no caching and each get() goes back to the factory.
   */
  private Provider<BannerRepository> repositoryProvider;

  /**
   * ViewModels follow one pattern: a field typed to the concrete ViewModel factory, then a
   * ViewModel-typed alias of the same object that serves as the value in viewModelProviderMap. The
   * alias line must follow the assignment of the concrete field, or the map receives null.
   */
  private Provider<HomeActivityViewModel> homeActivityViewModelFactory;

  private Provider<ViewModel> homeViewModelProvider;

  private Provider<LoginHistoryDao> loginHistoryDaoProvider;

  /**
   * Login repository cached with DoubleCheck. The splash, login, bind-phone, forgot-password,
   * registration and collect-info ViewModels all take this provider, so they share one instance
   * and any state held in it.
   */
  private Provider<ppm.ctr.cctv.ctr.ui.launcher.LoginRepository> launcherRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelFactory;

  private Provider<ViewModel> splashViewModelProvider;

  private Provider<LoginViewModel> loginViewModelFactory;

  private Provider<ViewModel> loginViewModelProvider;

  private Provider<WxService> wxServiceProvider;

  /**
   * WxRepository provider used by the WXEntry and wallet ViewModels. It is not wrapped in
   * DoubleCheck here, so this component does not make those two share one instance.
   */
  private Provider<ppm.ctr.cctv.ctr.wxapi.WxRepository> wxRepositoryProvider;

  private Provider<WXEntryViewModel> wxEntryViewModelFactory;

  private Provider<ViewModel> wxEntryViewModelProvider;

  private Provider<BindPhoneViewModel> bindPhoneViewModelFactory;

  private Provider<ViewModel> bindPhoneViewModelProvider;

  private Provider<ForgetPwViewModel> forgetPwViewModelFactory;

  private Provider<ViewModel> forgetPwViewModelProvider;

  private Provider<RegistrationViewModel> registrationViewModelFactory;

  private Provider<ViewModel> registrationViewModelProvider;

  private Provider<CollectInfoViewModel> collectInfoViewModelFactory;

  private Provider<ViewModel> collectInfoViewModelProvider;

  /**
   * A second network service, also built from the UserInfoDao and cached by DoubleCheck. The tasks
   * repository, the app updater, the camera upload presenter and the offline uploader use it
   * instead of, or besides, apiServiceProvider.
   */
  private Provider<ApiServiceNoLog> apiServiceNoLogProvider;

  private Provider<ppm.ctr.cctv.ctr.ui.tasks.TasksRepository> tasksRepositoryProvider;

  private Provider<TasksViewModel> tasksViewModelFactory;

  private Provider<ViewModel> tasksViewModelProvider;

  private Provider<ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendRepository>
      inviteFriendRepositoryProvider;

  private Provider<InviteFriendViewModel> inviteFriendViewModelFactory;

  private Provider<ViewModel> inviteFriendViewModelProvider;

  private Provider<ppm.ctr.cctv.ctr.ui.news.NewsRepository> newsRepositoryProvider;

  private Provider<NewsViewModel> newsViewModelFactory;

  private Provider<ViewModel> newsViewModelProvider;

  private Provider<ppm.ctr.cctv.ctr.ui.bill.BillRepository> billRepositoryProvider;

  private Provider<BillViewModel> billViewModelFactory;

  private Provider<ViewModel> billViewModelProvider;

  private Provider<BillDetailViewModel> billDetailViewModelFactory;

  private Provider<ViewModel> billDetailViewModelProvider;

  private Provider<ModifyBillViewModel> modifyBillViewModelFactory;

  private Provider<ViewModel> modifyBillViewModelProvider;

  private Provider<ppm.ctr.cctv.ctr.ui.integral.IntegralRepository> integralRepositoryProvider;

  private Provider<IntegralViewModel> integralViewModelFactory;

  private Provider<ViewModel> integralViewModelProvider;

  private Provider<ppm.ctr.cctv.ctr.ui.wallet.WalletRepository> walletRepositoryProvider;

  private Provider<WalletViewModel> walletViewModelFactory;

  private Provider<ViewModel> walletViewModelProvider;

  private Provider<PersonalRepository> personalRepositoryProvider;

  /**
   * AppUpdater for the personal ViewModel, created from the application and the no-log API
   * service. It is not cached here.
   */
  private Provider<AppUpdater> updateCheckerProvider;

  private Provider<PersonalViewModel> personalViewModelFactory;

  private Provider<ViewModel> personalViewModelProvider;

  private Provider<MilepostViewModel> milepostViewModelFactory;

  private Provider<ViewModel> milepostViewModelProvider;

  private Provider<InfoViewModel> infoViewModelFactory;

  private Provider<ViewModel> infoViewModelProvider;

  private Provider<ChangePwViewModel> changePwViewModelFactory;

  private Provider<ViewModel> changePwViewModelProvider;

  private Provider<CustomerServiceViewModel> customerServiceViewModelFactory;

  private Provider<ViewModel> customerServiceViewModelProvider;

  private Provider<NormalIssueViewModel> normalIssueViewModelFactory;

  private Provider<ViewModel> normalIssueViewModelProvider;

  private Provider<AboutUsViewModel> aboutUsViewModelFactory;

  private Provider<ViewModel> aboutUsViewModelProvider;

  private Provider<ShpEntityDao> shpEntityDaoProvider;

  private Provider<FormEntityDao> formEntityDaoProvider;

  private Provider<WgEntityDao> wgEntityDaoProvider;

  private Provider<NormalPictureEntityDao> normalPictureEntityDaoProvider;

  /**
   * Despite the field name, it provides an UploadPresenter, made by CameraDataFactory from the
   * no-log API service and six DAOs. The picture ViewModel is its only consumer in this file.
   */
  private Provider<UploadPresenter> cameraRepositoryProvider;

  /**
   * CameraDataSource built from six DAOs without any network service. The picture, XiaoPiao, Sp
   * and Gallary ViewModels all take it, and it is not cached here, so this component does not make
   * them share one instance.
   */
  private Provider<CameraDataSource> cameraDataProvider;

  private Provider<PictureViewmodel> pictureViewModelFactory;

  private Provider<ViewModel> pictureViewModelProvider;

  private Provider<XiaoPiaoViewModel> xiaoPiaoViewModelFactory;

  private Provider<ViewModel> xiaoPiaoViewModelProvider;

  /**
   * Provides a SaveFormPresenter, whose only consumer is the form ViewModel.
   */
  private Provider<SaveFormPresenter> formRepositoryProvider;

  private Provider<FormViewModel> formViewModelFactory;

  private Provider<ViewModel> formViewModelProvider;

  private Provider<SpViewModel> spViewModelFactory;

  private Provider<ViewModel> spViewModelProvider;

  private Provider<GallaryViewModel> gallaryViewModelFactory;

  private Provider<ViewModel> gallaryViewModelProvider;

  private Provider<CityViewModel> cityViewModelFactory;

  private Provider<ViewModel> cityViewModelProvider;

  private Provider<WebViewModel> webViewModelFactory;

  private Provider<ViewModel> webViewModelProvider;

  private Provider<ppm.ctr.cctv.ctr.ui.signin.SignInRepository> signInRepositoryProvider;

  private Provider<SignInViewModel> signInViewModelFactory;

  private Provider<ViewModel> signInViewModelProvider;

  private Provider<PhotoSaverDao> photoSaverDaoProvider;

  /**
   * Provides an OfflineUploader made by the RepositoryFactory in the offline package. It is the
   * only consumer of photoSaverDaoProvider.
   */
  private Provider<OfflineUploader> offLineRepositoryProvider;

  private Provider<OffLineViewModel> offLineViewModelFactory;

  private Provider<ViewModel> offLineViewModelProvider;

  /**
   * Provider of the 32-entry map from ViewModel class to ViewModel provider. It is the sole input
   * of viewModelFactoryProvider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

  /**
   * The one ViewModelFactory per component, through DoubleCheck. Every activity subcomponent, and
   * the fragment subcomponents under PictureActivity, cast this field to a Provider of
   * ViewModelProvider.Factory. That raw cast holds at runtime only if ViewModelFactory implements
   * that interface.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One CameraController per component, created from appModule alone. The XiaoPiao and SpCamera
   * fragment injectors both receive it, so those two fragments share one controller.
   */
  private Provider<CameraController> cameraDependencyProvider;

  /**
   * Declaration order of these fields has no effect. What counts is that initialize assigns each
   * builder provider and its alias before the map that reads them is built.
   */
  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder> homeBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> homeInjectorFactory;

  private Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> splashBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> splashInjectorFactory;

  private Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> loginInjectorFactory;

  private Provider<WXEntryActivityModule.WXEntryActivitySubcomponent.Builder> wxEntryBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> wxEntryInjectorFactory;

  private Provider<BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder> bindPhoneBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> bindPhoneInjectorFactory;

  private Provider<ForgetPwActivityModule.ForgetPwActivitySubcomponent.Builder> forgetPwBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> forgetPwInjectorFactory;

  private Provider<RegistrationActivityModule.RegistrationActivitySubcomponent.Builder>
      registrationBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> registrationInjectorFactory;

  private Provider<ColletInfoActivityModule.ColletInfoActivitySubcomponent.Builder> collectInfoBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> collectInfoInjectorFactory;

  private Provider<TasksActivityModule.TasksActivitySubcomponent.Builder> tasksBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> tasksInjectorFactory;

  private Provider<InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder>
      inviteFriendBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> inviteFriendInjectorFactory;

  private Provider<NewsActivityModule.NewsActivitySubcomponent.Builder> newsBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> newsInjectorFactory;

  private Provider<BillActivityModule.BillActivitySubcomponent.Builder> billBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Activity>> billInjectorFactory;

  /**
   * Runs initialize before initialize3 because the second method reads fields the first assigns,
   * for example billDetailViewModelFactory and billRepositoryProvider. Swapping the two calls
   * would make the providers built from those fields capture nulls.
   */
  private AppComponentImpl(AppComponentBuilder builder) {

    // Checked only when the JVM runs with assertions enabled. build() always passes the builder
    // itself, so this does not fire on the normal path.
    assert builder != null;
    initialize(builder);
    initialize3(builder);
  }

  /**
   * Entry point: callers write builder().application(app).build(). Leaving out application(...)
   * makes build() throw, and the modules need no setup.
   */
  public static ApplicationComponent.ApplicationComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Assigns the 28 activity builder providers and their aliases, then the activity map and
   * dispatching injector, then the data and ViewModel graph up to billDetailViewModelFactory. Each
   * create() call stores the provider references it is given, so a field must already be assigned
   * when it is passed. Moving a line above its inputs would bind a null provider. The unchecked
   * warnings come from the raw Provider casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Anonymous factory whose get() returns a new HomeSubcomponentBuilder on every call, with no
    // caching. Each activity injection calls get() once, so every HomeActivity instance gets its
    // own builder and subcomponent. The other builder providers in this method work the same way
    // for their activities.
    this.homeBuilderProvider =
        new dagger.internal.Factory<HomeActivityModule.HomeActivitySubcomponent.Builder>() {
          @Override
          public HomeActivityModule.HomeActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private HomeActivityModule.HomeActivitySubcomponent.Builder createBuilder() {
            return new HomeSubcomponentBuilder();
          }
        };

    // Raw cast to the factory alias. It holds because the dispatching injector only calls
    // create(activity) on the value, and a subcomponent builder answers that by seeding the
    // instance and calling build().
    this.homeInjectorFactory = (Provider) this.homeBuilderProvider;

    this.splashBuilderProvider =
        new dagger.internal.Factory<SplashActivityModule.SplashActivitySubcomponent.Builder>() {
          @Override
          public SplashActivityModule.SplashActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private SplashActivityModule.SplashActivitySubcomponent.Builder createBuilder() {
            return new SplashSubcomponentBuilder();
          }
        };

    this.splashInjectorFactory = (Provider) this.splashBuilderProvider;

    this.loginBuilderProvider =
        new dagger.internal.Factory<LoginActivityModule.LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivityModule.LoginActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private LoginActivityModule.LoginActivitySubcomponent.Builder createBuilder() {
            return new LoginSubcomponentBuilder();
          }
        };

    this.loginInjectorFactory = (Provider) this.loginBuilderProvider;

    this.wxEntryBuilderProvider =
        new dagger.internal.Factory<WXEntryActivityModule.WXEntryActivitySubcomponent.Builder>() {
          @Override
          public WXEntryActivityModule.WXEntryActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private WXEntryActivityModule.WXEntryActivitySubcomponent.Builder createBuilder() {
            return new WXEntrySubcomponentBuilder();
          }
        };

    this.wxEntryInjectorFactory = (Provider) this.wxEntryBuilderProvider;

    this.bindPhoneBuilderProvider =
        new dagger.internal.Factory<BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder>() {
          @Override
          public BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder createBuilder() {
            return new BindPhoneSubcomponentBuilder();
          }
        };

    this.bindPhoneInjectorFactory = (Provider) this.bindPhoneBuilderProvider;

    this.forgetPwBuilderProvider =
        new dagger.internal.Factory<ForgetPwActivityModule.ForgetPwActivitySubcomponent.Builder>() {
          @Override
          public ForgetPwActivityModule.ForgetPwActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private ForgetPwActivityModule.ForgetPwActivitySubcomponent.Builder createBuilder() {
            return new ForgetPwSubcomponentBuilder();
          }
        };

    this.forgetPwInjectorFactory = (Provider) this.forgetPwBuilderProvider;

    this.registrationBuilderProvider =
        new dagger.internal.Factory<
            RegistrationActivityModule.RegistrationActivitySubcomponent.Builder>() {
          @Override
          public RegistrationActivityModule.RegistrationActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private RegistrationActivityModule.RegistrationActivitySubcomponent.Builder
              createBuilder() {
            return new RegistrationSubcomponentBuilder();
          }
        };

    this.registrationInjectorFactory = (Provider) this.registrationBuilderProvider;

    this.collectInfoBuilderProvider =
        new dagger.internal.Factory<ColletInfoActivityModule.ColletInfoActivitySubcomponent.Builder>() {
          @Override
          public ColletInfoActivityModule.ColletInfoActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private ColletInfoActivityModule.ColletInfoActivitySubcomponent.Builder createBuilder() {
            return new ColletInfoSubcomponentBuilder();
          }
        };

    this.collectInfoInjectorFactory = (Provider) this.collectInfoBuilderProvider;

    this.tasksBuilderProvider =
        new dagger.internal.Factory<TasksActivityModule.TasksActivitySubcomponent.Builder>() {
          @Override
          public TasksActivityModule.TasksActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private TasksActivityModule.TasksActivitySubcomponent.Builder createBuilder() {
            return new TasksSubcomponentBuilder();
          }
        };

    this.tasksInjectorFactory = (Provider) this.tasksBuilderProvider;

    this.inviteFriendBuilderProvider =
        new dagger.internal.Factory<
            InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder>() {
          @Override
          public InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder
              createBuilder() {
            return new InviteFriendSubcomponentBuilder();
          }
        };

    this.inviteFriendInjectorFactory = (Provider) this.inviteFriendBuilderProvider;

    this.newsBuilderProvider =
        new dagger.internal.Factory<NewsActivityModule.NewsActivitySubcomponent.Builder>() {
          @Override
          public NewsActivityModule.NewsActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private NewsActivityModule.NewsActivitySubcomponent.Builder createBuilder() {
            return new NewsSubcomponentBuilder();
          }
        };

    this.newsInjectorFactory = (Provider) this.newsBuilderProvider;

    this.billBuilderProvider =
        new dagger.internal.Factory<BillActivityModule.BillActivitySubcomponent.Builder>() {
          @Override
          public BillActivityModule.BillActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private BillActivityModule.BillActivitySubcomponent.Builder createBuilder() {
            return new BillSubcomponentBuilder();
          }
        };

    this.billInjectorFactory = (Provider) this.billBuilderProvider;

    this.billDetailBuilderProvider =
        new dagger.internal.Factory<BillDetailActivityModule.BillDetailActivitySubcomponent.Builder>() {
          @Override
          public BillDetailActivityModule.BillDetailActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private BillDetailActivityModule.BillDetailActivitySubcomponent.Builder createBuilder() {
            return new BillDetailSubcomponentBuilder();
          }
        };

    this.billDetailInjectorFactory = (Provider) this.billDetailBuilderProvider;

    this.modifyBillBuilderProvider =
        new dagger.internal.Factory<ModifyBillActivityModule.ModifyBillActivitySubcomponent.Builder>() {
          @Override
          public ModifyBillActivityModule.ModifyBillActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private ModifyBillActivityModule.ModifyBillActivitySubcomponent.Builder createBuilder() {
            return new ModifyBillSubcomponentBuilder();
          }
        };

    this.modifyBillInjectorFactory = (Provider) this.modifyBillBuilderProvider;

    this.integralBuilderProvider =
        new dagger.internal.Factory<IntegralActivityModule.IntegralActivitySubcomponent.Builder>() {
          @Override
          public IntegralActivityModule.IntegralActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private IntegralActivityModule.IntegralActivitySubcomponent.Builder createBuilder() {
            return new IntegralSubcomponentBuilder();
          }
        };

    this.integralInjectorFactory = (Provider) this.integralBuilderProvider;

    this.walletBuilderProvider =
        new dagger.internal.Factory<WalletActivityModule.WalletActivitySubcomponent.Builder>() {
          @Override
          public WalletActivityModule.WalletActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private WalletActivityModule.WalletActivitySubcomponent.Builder createBuilder() {
            return new WalletSubcomponentBuilder();
          }
        };

    this.walletInjectorFactory = (Provider) this.walletBuilderProvider;

    this.personalBuilderProvider =
        new dagger.internal.Factory<PersonalActivityModule.PersonalActivitySubcomponent.Builder>() {
          @Override
          public PersonalActivityModule.PersonalActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private PersonalActivityModule.PersonalActivitySubcomponent.Builder createBuilder() {
            return new PersonalSubcomponentBuilder();
          }
        };

    this.personalInjectorFactory = (Provider) this.personalBuilderProvider;

    this.milepostBuilderProvider =
        new dagger.internal.Factory<MilepostActivityModule.MilepostActivitySubcomponent.Builder>() {
          @Override
          public MilepostActivityModule.MilepostActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private MilepostActivityModule.MilepostActivitySubcomponent.Builder createBuilder() {
            return new MilepostSubcomponentBuilder();
          }
        };

    this.milepostInjectorFactory = (Provider) this.milepostBuilderProvider;

    this.infoBuilderProvider =
        new dagger.internal.Factory<InfoActivityModule.InfoActivitySubcomponent.Builder>() {
          @Override
          public InfoActivityModule.InfoActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private InfoActivityModule.InfoActivitySubcomponent.Builder createBuilder() {
            return new InfoSubcomponentBuilder();
          }
        };

    this.infoInjectorFactory = (Provider) this.infoBuilderProvider;

    this.changePwBuilderProvider =
        new dagger.internal.Factory<ChangePwActivityModule.ChangePwActivitySubcomponent.Builder>() {
          @Override
          public ChangePwActivityModule.ChangePwActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private ChangePwActivityModule.ChangePwActivitySubcomponent.Builder createBuilder() {
            return new ChangePwSubcomponentBuilder();
          }
        };

    this.changePwInjectorFactory = (Provider) this.changePwBuilderProvider;

    this.customerServiceBuilderProvider =
        new dagger.internal.Factory<
            CustomerServiceActivityModule.CustomerServiceActivitySubcomponent.Builder>() {
          @Override
          public CustomerServiceActivityModule.CustomerServiceActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private CustomerServiceActivityModule.CustomerServiceActivitySubcomponent.Builder
              createBuilder() {
            return new CustomerServiceSubcomponentBuilder();
          }
        };

    this.customerServiceInjectorFactory = (Provider) this.customerServiceBuilderProvider;

    this.normalIssueBuilderProvider =
        new dagger.internal.Factory<NormalIssueActivityModule.NormalIssueActivitySubcomponent.Builder>() {
          @Override
          public NormalIssueActivityModule.NormalIssueActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private NormalIssueActivityModule.NormalIssueActivitySubcomponent.Builder createBuilder() {
            return new NormalIssueSubcomponentBuilder();
          }
        };

    this.normalIssueInjectorFactory = (Provider) this.normalIssueBuilderProvider;

    this.aboutUsBuilderProvider =
        new dagger.internal.Factory<AboutUsActivityModule.AboutUsActivitySubcomponent.Builder>() {
          @Override
          public AboutUsActivityModule.AboutUsActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private AboutUsActivityModule.AboutUsActivitySubcomponent.Builder createBuilder() {
            return new AboutUsSubcomponentBuilder();
          }
        };

    this.aboutUsInjectorFactory = (Provider) this.aboutUsBuilderProvider;

    // Builder provider for PictureActivity. The subcomponent it leads to builds its own fragment
    // builder providers, so fragment injection state lives per PictureActivity rather than in this
    // component.
    this.pictureBuilderProvider =
        new dagger.internal.Factory<PictureActivityModule.PictureActivitySubcomponent.Builder>() {
          @Override
          public PictureActivityModule.PictureActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private PictureActivityModule.PictureActivitySubcomponent.Builder createBuilder() {
            return new PictureSubcomponentBuilder();
          }
        };

    this.pictureInjectorFactory = (Provider) this.pictureBuilderProvider;

    this.cityBuilderProvider =
        new dagger.internal.Factory<CityActivityModule.CityActivitySubcomponent.Builder>() {
          @Override
          public CityActivityModule.CityActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private CityActivityModule.CityActivitySubcomponent.Builder createBuilder() {
            return new CitySubcomponentBuilder();
          }
        };

    this.cityInjectorFactory = (Provider) this.cityBuilderProvider;

    this.webBuilderProvider =
        new dagger.internal.Factory<WebActivityModule.WebActivitySubcomponent.Builder>() {
          @Override
          public WebActivityModule.WebActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private WebActivityModule.WebActivitySubcomponent.Builder createBuilder() {
            return new WebSubcomponentBuilder();
          }
        };

    this.webInjectorFactory = (Provider) this.webBuilderProvider;

    this.signInBuilderProvider =
        new dagger.internal.Factory<SignInActivityModule.SignInActivitySubcomponent.Builder>() {
          @Override
          public SignInActivityModule.SignInActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private SignInActivityModule.SignInActivitySubcomponent.Builder createBuilder() {
            return new SignInSubcomponentBuilder();
          }
        };

    this.signInInjectorFactory = (Provider) this.signInBuilderProvider;

    // Last of the activity builder providers. Its alias, and every alias the map below lists, must
    // be assigned before that map is built.
    this.offLineBuilderProvider =
        new dagger.internal.Factory<OffLineActivityModule.OffLineActivitySubcomponent.Builder>() {
          @Override
          public OffLineActivityModule.OffLineActivitySubcomponent.Builder get() {
            return createBuilder();
          }

          private OffLineActivityModule.OffLineActivitySubcomponent.Builder createBuilder() {
            return new OffLineSubcomponentBuilder();
          }
        };

    this.offLineInjectorFactory = (Provider) this.offLineBuilderProvider;

    // Activity class -> provider of the builder for its injector subcomponent.
    this.activityInjectorMap =
        MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(28)
            .put(HomeActivity.class, this.homeInjectorFactory)
            .put(SplashActivity.class, this.splashInjectorFactory)
            .put(LoginActivity.class, this.loginInjectorFactory)
            .put(WXEntryActivity.class, this.wxEntryInjectorFactory)
            .put(BindPhoneActivity.class, this.bindPhoneInjectorFactory)
            .put(ForgetPwActivity.class, this.forgetPwInjectorFactory)
            .put(RegistrationActivity.class, this.registrationInjectorFactory)
            .put(ColletInfoActivity.class, this.collectInfoInjectorFactory)
            .put(TasksActivity.class, this.tasksInjectorFactory)
            .put(InviteFriendActivity.class, this.inviteFriendInjectorFactory)
            .put(NewsActivity.class, this.newsInjectorFactory)
            .put(BillActivity.class, this.billInjectorFactory)
            .put(BillDetailActivity.class, this.billDetailInjectorFactory)
            .put(ModifyBillActivity.class, this.modifyBillInjectorFactory)
            .put(IntegralActivity.class, this.integralInjectorFactory)
            .put(WalletActivity.class, this.walletInjectorFactory)
            .put(PersonalActivity.class, this.personalInjectorFactory)
            .put(MilepostActivity.class, this.milepostInjectorFactory)
            .put(InfoActivity.class, this.infoInjectorFactory)
            .put(ChangePwActivity.class, this.changePwInjectorFactory)
            .put(CustomerServiceActivity.class, this.customerServiceInjectorFactory)
            .put(NormalIssueActivity.class, this.normalIssueInjectorFactory)
            .put(AboutUsActivity.class, this.aboutUsInjectorFactory)
            .put(PictureActivity.class, this.pictureInjectorFactory)
            .put(CityActivity.class, this.cityInjectorFactory)
            .put(WebActivity.class, this.webInjectorFactory)
            .put(SignInActivity.class, this.signInInjectorFactory)
            .put(OffLineActivity.class, this.offLineInjectorFactory)
            .build();

    // Wraps the map in a dispatching injector. For example, to inject a WalletActivity it looks up
    // WalletActivity.class and calls walletInjectorFactory.get() for a new
    // WalletSubcomponentBuilder. It then seeds the activity, builds a WalletSubcomponentImpl and
    // runs its members injector. dagger.android rejects a class absent from the map with an
    // exception.
    this.activityInjector = DispatchingAndroidInjector_Factory.create(this.activityInjectorMap);
    // CtrAppImpl receives only activityInjector, and activities reach the rest of this graph
    // through that object.
    this.appMembersInjector =
        CtrAppImplMembersInjector.create(this.activityInjector);
    // builder.application was null-checked in setApplication and again in build(), so this
    // provider always holds a real instance.
    this.appProvider = InstanceFactory.create(builder.application);
    // Opens the DaoSession lazily. Nothing touches the database until the first get() on this
    // provider or a dependent one, and DoubleCheck then returns the same session for the life of
    // the component.
    this.databaseProvider =
        DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(builder.appModule, this.appProvider));
    // Every DAO provider follows this shape: daoModule plus databaseProvider, cached with
    // DoubleCheck so each DAO type has one instance.
    this.userInfoDaoProvider =
        DoubleCheck.provider(UserInfoDaoFactory.create(builder.daoModule, this.databaseProvider));
    // Example of the lazy chain: the first apiServiceProvider.get() calls
    // userInfoDaoProvider.get(), which calls databaseProvider.get(), which reads the application
    // from appProvider. Later calls return the three cached objects without repeating that work.
    this.apiServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiServiceFactory.create(builder.appModule, this.userInfoDaoProvider));
    this.smallBannerDaoProvider =
        DoubleCheck.provider(SmallBannerDaoFactory.create(builder.daoModule, this.databaseProvider));
    this.businessEntityDaoProvider =
        DoubleCheck.provider(DaoModule_ProvideBusinessEntityDaoFactory.create(
            builder.daoModule, this.databaseProvider));
    // Assembled from the API service and three DAOs. Each get() builds through
    // BannerRepositoryFactory, while the four inputs are shared cached instances.
    this.repositoryProvider =
        BannerRepositoryFactory.create(
            this.apiServiceProvider,
            this.userInfoDaoProvider,
            this.smallBannerDaoProvider,
            this.businessEntityDaoProvider);
    // MembersInjectors.noOp() means no field injection happens after construction, so the
    // ViewModel receives everything through its factory's constructor arguments.
    this.homeActivityViewModelFactory =
        HomeActivityViewModelFactory.create(
            MembersInjectors.noOp(), this.repositoryProvider);
    // Alias that lets this provider sit in the ViewModel map, whose values are
    // Provider<ViewModel>.
    this.homeViewModelProvider = (Provider) this.homeActivityViewModelFactory;
    this.loginHistoryDaoProvider =
        DoubleCheck.provider(DaoModule_ProvideLoginHistoryDaoFactory.create(
            builder.daoModule, this.databaseProvider));
    // Cached with DoubleCheck, unlike the banner repository, so the six launcher ViewModels share
    // one LoginRepository.
    this.launcherRepositoryProvider =
        DoubleCheck.provider(
            LoginRepositoryFactory.create(
                this.apiServiceProvider, this.userInfoDaoProvider, this.loginHistoryDaoProvider));
    this.splashViewModelFactory =
        SplashViewModelFactory.create(
            MembersInjectors.noOp(), this.launcherRepositoryProvider);
    this.splashViewModelProvider = (Provider) this.splashViewModelFactory;
    // Arguments are positional. The login factory takes the application before the repository,
    // while the bind-phone, forgot-password, registration and collect-info factories below take
    // the repository first. Each call must match its own factory's create signature.
    this.loginViewModelFactory =
        LoginViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.launcherRepositoryProvider);
    this.loginViewModelProvider = (Provider) this.loginViewModelFactory;
    // WxService built from the UserInfoDao and cached. Only the WxRepository below consumes it.
    this.wxServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideWxServiceFactory.create(builder.appModule, this.userInfoDaoProvider));
    // Not cached. It combines the WxService, the main API service and the UserInfoDao, and both
    // WXEntryViewModel and WalletViewModel take this provider.
    this.wxRepositoryProvider =
        ppm.ctr.cctv.ctr.wxapi.WxRepositoryFactory.create(
            this.wxServiceProvider, this.apiServiceProvider, this.userInfoDaoProvider);
    this.wxEntryViewModelFactory =
        ppm.ctr.cctv.ctr.wxapi.WXEntryViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.wxRepositoryProvider);
    this.wxEntryViewModelProvider = (Provider) this.wxEntryViewModelFactory;
    this.bindPhoneViewModelFactory =
        ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneViewModelFactory.create(
            MembersInjectors.noOp(),
            this.launcherRepositoryProvider,
            this.appProvider);
    this.bindPhoneViewModelProvider = (Provider) this.bindPhoneViewModelFactory;
    this.forgetPwViewModelFactory =
        ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModelFactory.create(
            MembersInjectors.noOp(),
            this.launcherRepositoryProvider,
            this.appProvider);
    this.forgetPwViewModelProvider = (Provider) this.forgetPwViewModelFactory;
    this.registrationViewModelFactory =
        ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationViewModelFactory.create(
            MembersInjectors.noOp(),
            this.launcherRepositoryProvider,
            this.appProvider);
    this.registrationViewModelProvider = (Provider) this.registrationViewModelFactory;
    // Repository first, then the application, as in the three launcher factories above it.
    this.collectInfoViewModelFactory =
        CollectInfoViewModel_Factory.create(
            MembersInjectors.noOp(),
            this.launcherRepositoryProvider,
            this.appProvider);
    this.collectInfoViewModelProvider = (Provider) this.collectInfoViewModelFactory;
    // Same inputs as apiServiceProvider, appModule and the UserInfoDao, but through a separate
    // module method. The result is a distinct cached ApiServiceNoLog.
    this.apiServiceNoLogProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiServiceNoLogFactory.create(
                builder.appModule, this.userInfoDaoProvider));
    // The only repository here that takes both API services.
    this.tasksRepositoryProvider =
        DoubleCheck.provider(
            TasksRepository_Factory.create(this.apiServiceProvider, this.apiServiceNoLogProvider));
    this.tasksViewModelFactory =
        TasksViewModel_Factory.create(MembersInjectors.noOp(), this.tasksRepositoryProvider);
    this.tasksViewModelProvider = (Provider) this.tasksViewModelFactory;
    // The invite-friend, news, bill, integral and wallet repositories each depend only on
    // apiServiceProvider and are cached, so one instance of each serves every ViewModel that asks
    // for it.
    this.inviteFriendRepositoryProvider =
        DoubleCheck.provider(ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendRepositoryFactory.create(
            this.apiServiceProvider));
    this.inviteFriendViewModelFactory =
        ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendViewModelFactory.create(
            MembersInjectors.noOp(),
            this.inviteFriendRepositoryProvider);
    this.inviteFriendViewModelProvider = (Provider) this.inviteFriendViewModelFactory;
    this.newsRepositoryProvider =
        DoubleCheck.provider(NewsRepository_Factory.create(this.apiServiceProvider));
    // The news ViewModel takes the application and the cached news repository.
    this.newsViewModelFactory =
        NewsViewModel_Factory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.newsRepositoryProvider);
    this.newsViewModelProvider = (Provider) this.newsViewModelFactory;
    this.billRepositoryProvider =
        DoubleCheck.provider(BillRepositoryFactory.create(this.apiServiceProvider));
    // The bill, bill-detail and modify-bill ViewModels all take the same cached
    // billRepositoryProvider along with the application.
    this.billViewModelFactory =
        BillViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.billRepositoryProvider);
    this.billViewModelProvider = (Provider) this.billViewModelFactory;
    // Last assignment in this method. Its ViewModel-typed alias is made at the top of initialize3,
    // so this field must stay in initialize or move together with its alias.
    this.billDetailViewModelFactory =
        BillDetailViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.billRepositoryProvider);
  }

  /**
   * Second half of the graph: the bill-detail alias onward, the personal and camera groups, the
   * ViewModel map, the shared ViewModel factory and the camera controller. It depends on fields
   * set in initialize, so it must run after it. It ends with viewModelFactoryProvider, which every
   * subcomponent reads when built.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final AppComponentBuilder builder) {

    // Relies on billDetailViewModelFactory from initialize. If initialize had not run, this alias
    // would be null and the map would hold a null provider for BillDetailViewModel.
    this.billDetailViewModelProvider = (Provider) this.billDetailViewModelFactory;
    this.modifyBillViewModelFactory =
        ModifyBillViewModel_Factory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.billRepositoryProvider);
    this.modifyBillViewModelProvider = (Provider) this.modifyBillViewModelFactory;
    this.integralRepositoryProvider =
        DoubleCheck.provider(IntegralRepositoryFactory.create(this.apiServiceProvider));
    // Integral follows the same shape as bill: the application plus its own cached repository.
    this.integralViewModelFactory =
        IntegralViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.integralRepositoryProvider);
    this.integralViewModelProvider = (Provider) this.integralViewModelFactory;
    this.walletRepositoryProvider =
        DoubleCheck.provider(WalletRepositoryFactory.create(this.apiServiceProvider));
    // Wallet takes two repositories: its cached wallet repository and the uncached
    // wxRepositoryProvider set in initialize.
    this.walletViewModelFactory =
        WalletViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.walletRepositoryProvider,
            this.wxRepositoryProvider);
    this.walletViewModelProvider = (Provider) this.walletViewModelFactory;
    // Cached and shared by the personal, milepost, info, change-password and normal-issue
    // ViewModels. It needs the API service and the UserInfoDao.
    this.personalRepositoryProvider =
        DoubleCheck.provider(
            ppm.ctr.cctv.ctr.ui.personal.PersonalRepositoryFactory.create(
                this.apiServiceProvider, this.userInfoDaoProvider));
    // Not cached. The personal ViewModel is its only consumer here.
    this.updateCheckerProvider =
        AppUpdaterFactory.create(this.appProvider, this.apiServiceNoLogProvider);
    this.personalViewModelFactory =
        ppm.ctr.cctv.ctr.ui.personal.PersonalViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.personalRepositoryProvider,
            this.updateCheckerProvider);
    this.personalViewModelProvider = (Provider) this.personalViewModelFactory;
    this.milepostViewModelFactory =
        ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.personalRepositoryProvider);
    this.milepostViewModelProvider = (Provider) this.milepostViewModelFactory;
    this.infoViewModelFactory =
        InfoViewModel_Factory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.personalRepositoryProvider);
    this.infoViewModelProvider = (Provider) this.infoViewModelFactory;
    // Like the launcher group, change-password passes the repository before the application,
    // following its factory's order.
    this.changePwViewModelFactory =
        ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModelFactory.create(
            MembersInjectors.noOp(),
            this.personalRepositoryProvider,
            this.appProvider);
    this.changePwViewModelProvider = (Provider) this.changePwViewModelFactory;
    // Takes the API service directly, with no repository in between.
    this.customerServiceViewModelFactory =
        ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceViewModelFactory.create(
            MembersInjectors.noOp(),
            this.apiServiceProvider);
    this.customerServiceViewModelProvider = (Provider) this.customerServiceViewModelFactory;
    this.normalIssueViewModelFactory =
        ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueViewModelFactory.create(
            MembersInjectors.noOp(),
            this.appProvider,
            this.personalRepositoryProvider);
    this.normalIssueViewModelProvider = (Provider) this.normalIssueViewModelFactory;
    // Needs only the application.
    this.aboutUsViewModelFactory =
        ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsViewModelFactory.create(
            MembersInjectors.noOp(), this.appProvider);
    this.aboutUsViewModelProvider = (Provider) this.aboutUsViewModelFactory;
    // Camera-side DAOs (Shp, Form, Wg, NormalPicture), each cached. The upload presenter, camera
    // data source, form presenter and offline uploader draw on them.
    this.shpEntityDaoProvider =
        DoubleCheck.provider(ShpEntityDaoFactory.create(builder.daoModule, this.databaseProvider));
    this.formEntityDaoProvider =
        DoubleCheck.provider(DaoModule_ProvideFormEntityDaoFactory.create(builder.daoModule, this.databaseProvider));
    this.wgEntityDaoProvider =
        DoubleCheck.provider(WgEntityDaoFactory.create(builder.daoModule, this.databaseProvider));
    this.normalPictureEntityDaoProvider =
        DoubleCheck.provider(DaoModule_ProvideNormalPictureEntityDaoFactory.create(
            builder.daoModule, this.databaseProvider));
    // Seven inputs passed by position, with the no-log API service first. It is not cached, so
    // each picture ViewModel creation goes back to CameraDataFactory.
    this.cameraRepositoryProvider =
        ppm.ctr.cctv.ctr.ui.camera.save.CameraDataFactory.create(
            this.apiServiceNoLogProvider,
            this.userInfoDaoProvider,
            this.shpEntityDaoProvider,
            this.formEntityDaoProvider,
            this.businessEntityDaoProvider,
            this.wgEntityDaoProvider,
            this.normalPictureEntityDaoProvider);
    // The same six DAOs as the upload presenter, without the API service. Four camera-side
    // ViewModels take it.
    this.cameraDataProvider =
        CameraDataSourceFactory.create(
            this.userInfoDaoProvider,
            this.shpEntityDaoProvider,
            this.formEntityDaoProvider,
            this.businessEntityDaoProvider,
            this.wgEntityDaoProvider,
            this.normalPictureEntityDaoProvider);
    // The only ViewModel taking both the upload presenter and the camera data source.
    this.pictureViewModelFactory =
        ppm.ctr.cctv.ctr.ui.camera.PictureViewmodelFactory.create(
            MembersInjectors.noOp(),
            this.cameraRepositoryProvider,
            this.cameraDataProvider);
    this.pictureViewModelProvider = (Provider) this.pictureViewModelFactory;
    // The data source comes before the application here, and the Gallary factory below uses the
    // same order.
    this.xiaoPiaoViewModelFactory =
        ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoViewModelFactory.create(
            MembersInjectors.noOp(),
            this.cameraDataProvider,
            this.appProvider);
    this.xiaoPiaoViewModelProvider = (Provider) this.xiaoPiaoViewModelFactory;
    // Needs only the UserInfoDao, FormEntityDao and BusinessEntityDao.
    this.formRepositoryProvider =
        ppm.ctr.cctv.ctr.ui.camera.save.SaveFormPresenterFactory.create(
            this.userInfoDaoProvider, this.formEntityDaoProvider, this.businessEntityDaoProvider);
    this.formViewModelFactory =
        ppm.ctr.cctv.ctr.ui.camera.fragment.FormViewModelFactory.create(
            MembersInjectors.noOp(),
            this.formRepositoryProvider);
    this.formViewModelProvider = (Provider) this.formViewModelFactory;
    // Sp needs only the camera data source.
    this.spViewModelFactory =
        ppm.ctr.cctv.ctr.ui.camera.fragment.SpViewModelFactory.create(
            MembersInjectors.noOp(),
            this.cameraDataProvider);
    this.spViewModelProvider = (Provider) this.spViewModelFactory;
    this.gallaryViewModelFactory =
        ppm.ctr.cctv.ctr.ui.camera.fragment.GallaryViewModelFactory.create(
            MembersInjectors.noOp(),
            this.cameraDataProvider,
            this.appProvider);
    this.gallaryViewModelProvider = (Provider) this.gallaryViewModelFactory;
    // CityViewModel has no dependencies beyond the no-op members injector.
    this.cityViewModelFactory =
        ppm.ctr.cctv.ctr.viewmodel.CityViewModelFactory.create(MembersInjectors.noOp());
    this.cityViewModelProvider = (Provider) this.cityViewModelFactory;
    // Takes the UserInfoDao and the API service directly, with no repository.
    this.webViewModelFactory =
        ppm.ctr.cctv.ctr.viewmodel.WebViewModelFactory.create(
            MembersInjectors.noOp(),
            this.userInfoDaoProvider,
            this.apiServiceProvider);
    this.webViewModelProvider = (Provider) this.webViewModelFactory;
    // Not cached, so each SignInViewModel creation goes back to SignInRepositoryFactory.
    this.signInRepositoryProvider =
        ppm.ctr.cctv.ctr.ui.signin.SignInRepositoryFactory.create(this.apiServiceProvider);
    this.signInViewModelFactory =
        ppm.ctr.cctv.ctr.viewmodel.SignInViewModelFactory.create(
            MembersInjectors.noOp(),
            this.signInRepositoryProvider);
    this.signInViewModelProvider = (Provider) this.signInViewModelFactory;
    // The offline uploader is its only user.
    this.photoSaverDaoProvider =
        DoubleCheck.provider(DaoModule_ProvidePhotoSaverDaoFactory.create(builder.daoModule, this.databaseProvider));
    // Eight positional inputs: the no-log API service, the UserInfoDao, the PhotoSaverDao, then
    // the Shp, Form, BusinessEntity, Wg and NormalPicture DAOs.
    this.offLineRepositoryProvider =
        ppm.ctr.cctv.ctr.ui.personal.offline.RepositoryFactory.create(
            this.apiServiceNoLogProvider,
            this.userInfoDaoProvider,
            this.photoSaverDaoProvider,
            this.shpEntityDaoProvider,
            this.formEntityDaoProvider,
            this.businessEntityDaoProvider,
            this.wgEntityDaoProvider,
            this.normalPictureEntityDaoProvider);
    // The offline ViewModel's only input is the uncached OfflineUploader.
    this.offLineViewModelFactory =
        ppm.ctr.cctv.ctr.viewmodel.OffLineViewModelFactory.create(
            MembersInjectors.noOp(),
            this.offLineRepositoryProvider);
    // Last ViewModel alias. It, like every other alias, must be set before the map that follows is
    // built.
    this.offLineViewModelProvider = (Provider) this.offLineViewModelFactory;
    // ViewModel class -> provider used by the shared ViewModel factory.
    this.viewModelProviderMap =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(32)
            .put(HomeActivityViewModel.class, this.homeViewModelProvider)
            .put(SplashViewModel.class, this.splashViewModelProvider)
            .put(LoginViewModel.class, this.loginViewModelProvider)
            .put(WXEntryViewModel.class, this.wxEntryViewModelProvider)
            .put(BindPhoneViewModel.class, this.bindPhoneViewModelProvider)
            .put(ForgetPwViewModel.class, this.forgetPwViewModelProvider)
            .put(RegistrationViewModel.class, this.registrationViewModelProvider)
            .put(CollectInfoViewModel.class, this.collectInfoViewModelProvider)
            .put(TasksViewModel.class, this.tasksViewModelProvider)
            .put(InviteFriendViewModel.class, this.inviteFriendViewModelProvider)
            .put(NewsViewModel.class, this.newsViewModelProvider)
            .put(BillViewModel.class, this.billViewModelProvider)
            .put(BillDetailViewModel.class, this.billDetailViewModelProvider)
            .put(ModifyBillViewModel.class, this.modifyBillViewModelProvider)
            .put(IntegralViewModel.class, this.integralViewModelProvider)
            .put(WalletViewModel.class, this.walletViewModelProvider)
            .put(PersonalViewModel.class, this.personalViewModelProvider)
            .put(MilepostViewModel.class, this.milepostViewModelProvider)
            .put(InfoViewModel.class, this.infoViewModelProvider)
            .put(ChangePwViewModel.class, this.changePwViewModelProvider)
            .put(CustomerServiceViewModel.class, this.customerServiceViewModelProvider)
            .put(NormalIssueViewModel.class, this.normalIssueViewModelProvider)
            .put(AboutUsViewModel.class, this.aboutUsViewModelProvider)
            .put(PictureViewmodel.class, this.pictureViewModelProvider)
            .put(XiaoPiaoViewModel.class, this.xiaoPiaoViewModelProvider)
            .put(FormViewModel.class, this.formViewModelProvider)
            .put(SpViewModel.class, this.spViewModelProvider)
            .put(GallaryViewModel.class, this.gallaryViewModelProvider)
            .put(CityViewModel.class, this.cityViewModelProvider)
            .put(WebViewModel.class, this.webViewModelProvider)
            .put(SignInViewModel.class, this.signInViewModelProvider)
            .put(OffLineViewModel.class, this.offLineViewModelProvider)
            .build();

    // Wrapped in DoubleCheck, so one ViewModelFactory serves the whole component. The map it
    // receives holds providers rather than ViewModels, so a ViewModel is created only when get()
    // is called on its entry.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactoryProvider.create(this.viewModelProviderMap));
    // Depends only on appModule, so creating it does not touch the database.
    this.cameraDependencyProvider =
        DoubleCheck.provider(AppModule_ProvideCameraHelperFactory.create(builder.appModule));
  }

  /**
   * Fills CtrAppImpl's fields, which gives the application the activity dispatching injector. The
   * subcomponents never inject the application themselves.
   */
  @Override
  public void inject(CtrAppImpl app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Collects the application and the modules, then calls the private constructor. Calling build()
   * twice yields two components that share the module objects but each create their own
   * DoubleCheck instances, such as a second DaoSession.
   */
  private static final class AppComponentBuilder
      implements ApplicationComponent.ApplicationComponentBuilder {
    /**
     * Nothing in this file sets it before build(), so build() creates a default AppModule. The
     * same holds for daoModule.
     */
    private ppm.ctr.cctv.ctr.di.AppModule appModule;

    private ppm.ctr.cctv.ctr.di.DaoModule daoModule;

    /**
     * Required: build() throws while it is null.
     */
    private CtrAppImpl application;

    /**
     * Delegates to setApplication so the null check lives in one place, and returns the builder
     * for chaining.
     */
    @Override
    public AppComponentBuilder application(CtrAppImpl application) {
      return setApplication(application);
    }

    /**
     * Fills in missing modules, requires the application, then constructs the component. For
     * example, builder().build() with no application throws IllegalStateException whose message is
     * CtrAppImpl's canonical name followed by "must be set".
     */
    @Override
    public ApplicationComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (application == null) {
        throw new IllegalStateException(CtrAppImpl.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a null application fails here
     * with NullPointerException rather than later in build().
     */
    public AppComponentBuilder setApplication(CtrAppImpl application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Subcomponent for one OffLineActivity, reached from activityInjectorMap under
   * OffLineActivity.class. Like every activity subcomponent except those for PictureActivity and
   * HomeActivity, it owns no bindings of its own: it reuses the parent's ViewModel factory and
   * activity injector and injects them into the activity.
   */
  private final class OffLineSubcomponentImpl
      implements OffLineActivityModule.OffLineActivitySubcomponent {
    /**
     * Alias of the parent's viewModelFactoryProvider under the ViewModelProvider.Factory type that
     * the members injector expects.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<OffLineActivity> injector;

    /**
     * Constructed only by OffLineSubcomponentBuilder.build(), after the seeded activity has been
     * checked.
     */
    private OffLineSubcomponentImpl(OffLineSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * Reads viewModelFactoryProvider from the parent. That field is assigned at the end of
     * initialize3, and builders become reachable only after construction, so it is never null
     * here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OffLineSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          OffLineActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    /**
     * Sets the activity's injected fields from the two providers. The dispatching injector calls
     * this right after build().
     */
    @Override
    public void inject(OffLineActivity activity) {
      injector.injectMembers(activity);
    }
  }

  /**
   * Builder used as the activity's injector factory: seedInstance stores the activity and build()
   * turns it into a subcomponent. offLineBuilderProvider hands out a new builder for each
   * injection, so builders are never shared between activities.
   */
  private final class OffLineSubcomponentBuilder
      extends OffLineActivityModule.OffLineActivitySubcomponent.Builder {
    private OffLineActivity offLineActivity;

    /**
     * Null is rejected here with NullPointerException.
     */
    @Override
    public void seedInstance(OffLineActivity activity) {
      this.offLineActivity = Preconditions.checkNotNull(activity);
    }

    /**
     * Throws IllegalStateException if seedInstance was never called. The subcomponent takes
     * nothing from the stored activity.
     */
    @Override
    public OffLineActivityModule.OffLineActivitySubcomponent build() {
      if (offLineActivity == null) {
        throw new IllegalStateException(OffLineActivity.class.getCanonicalName() + " must be set");
      }
      return new OffLineSubcomponentImpl(this);
    }
  }

  /**
   * Same shape as OffLineSubcomponentImpl, keyed under SignInActivity.class. It injects the shared
   * ViewModel factory and activityInjector through SignInActivityMembersInjector.
   */
  private final class SignInSubcomponentImpl
      implements SignInActivityModule.SignInActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<SignInActivity> injector;

    private SignInSubcomponentImpl(SignInSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignInSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          SignInActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(SignInActivity activity) {
      injector.injectMembers(activity);
    }
  }

  /**
   * Comes from signInBuilderProvider, a new one per injection. build() requires seedInstance to
   * have been called first.
   */
  private final class SignInSubcomponentBuilder
      extends SignInActivityModule.SignInActivitySubcomponent.Builder {
    private SignInActivity signInActivity;

    @Override
    public void seedInstance(SignInActivity activity) {
      this.signInActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public SignInActivityModule.SignInActivitySubcomponent build() {
      if (signInActivity == null) {
        throw new IllegalStateException(SignInActivity.class.getCanonicalName() + " must be set");
      }
      return new SignInSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under WebActivity.class, it passes the shared ViewModel factory and activityInjector to
   * WebActivityMembersInjector and holds nothing else.
   */
  private final class WebSubcomponentImpl implements WebActivityModule.WebActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<WebActivity> injector;

    private WebSubcomponentImpl(WebSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          WebActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(WebActivity activity) {
      injector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build rule as the other activity builders. A WebActivity must be seeded or
   * build() throws.
   */
  private final class WebSubcomponentBuilder
      extends WebActivityModule.WebActivitySubcomponent.Builder {
    private WebActivity webActivity;

    @Override
    public void seedInstance(WebActivity activity) {
      this.webActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public WebActivityModule.WebActivitySubcomponent build() {
      if (webActivity == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under CityActivity.class, it injects only the two shared providers. The CityViewModel in
   * the map has no dependencies.
   */
  private final class CitySubcomponentImpl implements CityActivityModule.CityActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<CityActivity> injector;

    private CitySubcomponentImpl(CitySubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CitySubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          CityActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(CityActivity activity) {
      injector.injectMembers(activity);
    }
  }

  /**
   * Seeding is checked for null twice, once in seedInstance and again in build().
   */
  private final class CitySubcomponentBuilder
      extends CityActivityModule.CityActivitySubcomponent.Builder {
    private CityActivity cityActivity;

    @Override
    public void seedInstance(CityActivity activity) {
      this.cityActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public CityActivityModule.CityActivitySubcomponent build() {
      if (cityActivity == null) {
        throw new IllegalStateException(CityActivity.class.getCanonicalName() + " must be set");
      }
      return new CitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one PictureActivity. Besides the shared ViewModel factory and activity
   * injector, it builds a PictureFragmentProvider from the seeded activity and its own dispatching
   * injector for four fragment types, and pictureInjector hands all of these to the activity. The
   * nested fragment subcomponents are inner classes, so each is tied to the
   * PictureSubcomponentImpl that created it.
   */
  private final class PictureSubcomponentImpl
      implements PictureActivityModule.PictureActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Wraps the seeded PictureActivity, and get() always returns that same activity.
     */
    private Provider<PictureActivity> pictureActivity;

    /**
     * Built from pictureActivity on each get(), with no caching here.
     */
    private Provider<PictureFragmentProvider> pictureFragmentProvider;

    /**
     * Fragment builder providers mirror the activity pattern in the parent: a Builder-typed field
     * and a Factory-typed alias per fragment, with the alias going into fragmentInjectorMap.
     */
    private Provider<XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent.Builder> xiaoPiaoBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> xiaoPiaoInjectorFactory;

    private Provider<SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent.Builder>
        singleShotFormBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> singleShotFormInjectorFactory;

    private Provider<SpCameraFragmentModule.SpCameraFragmentSubcomponent.Builder> spCameraBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> spCameraInjectorFactory;

    private Provider<GalleryFragmentModule.GalleryFragmentSubcomponent.Builder> galleryBuilderProvider;

    private Provider<AndroidInjector.Factory<? extends Fragment>> galleryInjectorFactory;

    /**
     * Map from support-library Fragment class to fragment injector factory, with four entries. It
     * covers only the fragment types listed and belongs to this one PictureActivity's
     * subcomponent.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
        fragmentInjectorMap;

    /**
     * Dispatching injector over fragmentInjectorMap, passed to the activity by pictureInjector. A
     * fragment class missing from the map cannot be injected through it.
     */
    private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private MembersInjector<PictureActivity> pictureInjector;

    private PictureSubcomponentImpl(PictureSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * Order of steps: viewModelFactory and pictureActivity first, then the fragment provider that
     * needs the activity, then the four builder providers and aliases, then the map and
     * dispatching injector. The members injector that takes all four providers comes last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PictureSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      // builder.pictureActivity is non-null here because build() checked it.
      this.pictureActivity = InstanceFactory.create(builder.pictureActivity);

      this.pictureFragmentProvider = PictureFragmentProviderFactory.create(this.pictureActivity);

      // Returns a new XiaoPiaoFragmentSubcomponentBuilder on every get(), so each fragment
      // injection builds its own subcomponent. The other three fragment builder providers do the
      // same.
      this.xiaoPiaoBuilderProvider =
          new dagger.internal.Factory<XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent.Builder>() {
            @Override
            public XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent.Builder get() {
              return createBuilder();
            }

            private XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent.Builder createBuilder() {
              return new XiaoPiaoFragmentSubcomponentBuilder();
            }
          };

      this.xiaoPiaoInjectorFactory = (Provider) this.xiaoPiaoBuilderProvider;

      this.singleShotFormBuilderProvider =
          new dagger.internal.Factory<
              SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent.Builder>() {
            @Override
            public SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent.Builder get() {
              return createBuilder();
            }

            private SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent.Builder
                createBuilder() {
              return new SingleShotFormFragmentSubcomponentBuilder();
            }
          };

      this.singleShotFormInjectorFactory = (Provider) this.singleShotFormBuilderProvider;

      this.spCameraBuilderProvider =
          new dagger.internal.Factory<SpCameraFragmentModule.SpCameraFragmentSubcomponent.Builder>() {
            @Override
            public SpCameraFragmentModule.SpCameraFragmentSubcomponent.Builder get() {
              return createBuilder();
            }

            private SpCameraFragmentModule.SpCameraFragmentSubcomponent.Builder createBuilder() {
              return new SpCameraFragmentSubcomponentBuilder();
            }
          };

      this.spCameraInjectorFactory = (Provider) this.spCameraBuilderProvider;

      this.galleryBuilderProvider =
          new dagger.internal.Factory<GalleryFragmentModule.GalleryFragmentSubcomponent.Builder>() {
            @Override
            public GalleryFragmentModule.GalleryFragmentSubcomponent.Builder get() {
              return createBuilder();
            }

            private GalleryFragmentModule.GalleryFragmentSubcomponent.Builder createBuilder() {
              return new GalleryFragmentSubcomponentBuilder();
            }
          };

      this.galleryInjectorFactory = (Provider) this.galleryBuilderProvider;

      // Four entries, matching the argument to builder(4).
      this.fragmentInjectorMap =
          MapProviderFactory
              .<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>
                  builder(4)
              .put(XiaoPiaoFragment.class, this.xiaoPiaoInjectorFactory)
              .put(SingleShotFormFragment.class, this.singleShotFormInjectorFactory)
              .put(SpCameraFragment.class, this.spCameraInjectorFactory)
              .put(GalleryFragment.class, this.galleryInjectorFactory)
              .build();

      this.fragmentInjector = DispatchingAndroidInjector_Factory.create(this.fragmentInjectorMap);
      // Four positional inputs: the ViewModel factory, the parent's activity injector, the
      // fragment provider and the fragment injector.
      this.pictureInjector =
          PictureActivityMembersInjector.create(
              this.viewModelFactory,
              AppComponentImpl.this.activityInjector,
              this.pictureFragmentProvider,
              this.fragmentInjector);
    }

    /**
     * Called by the parent's dispatching injector after build().
     */
    @Override
    public void inject(PictureActivity activity) {
      pictureInjector.injectMembers(activity);
    }

    /**
     * Injects a XiaoPiaoFragment with this Picture subcomponent's ViewModel factory and the
     * component-wide CameraController. It holds no state beyond its members injector.
     */
    private final class XiaoPiaoFragmentSubcomponentImpl
        implements XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent {
      private MembersInjector<XiaoPiaoFragment> injector;

      private XiaoPiaoFragmentSubcomponentImpl(XiaoPiaoFragmentSubcomponentBuilder builder) {

        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final XiaoPiaoFragmentSubcomponentBuilder builder) {
        // PictureSubcomponentImpl.this.viewModelFactory is already set when this runs. Fragment
        // builders are reachable only through fragmentInjector, which is created near the end of
        // the enclosing initialize.
        this.injector =
            XiaoPiaoFragmentMembersInjector.create(
                PictureSubcomponentImpl.this.viewModelFactory,
                AppComponentImpl.this.cameraDependencyProvider);
      }

      @Override
      public void inject(XiaoPiaoFragment fragment) {
        injector.injectMembers(fragment);
      }
    }

    /**
     * Fragment builder: seedInstance rejects null and build() requires a seeded fragment. The
     * fragment itself is not passed on.
     */
    private final class XiaoPiaoFragmentSubcomponentBuilder
        extends XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent.Builder {
      private XiaoPiaoFragment xiaoPiaoFragment;

      @Override
      public void seedInstance(XiaoPiaoFragment fragment) {
        this.xiaoPiaoFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public XiaoPiaoFragmentModule.XiaoPiaoFragmentSubcomponent build() {
        if (xiaoPiaoFragment == null) {
          throw new IllegalStateException(
              XiaoPiaoFragment.class.getCanonicalName() + " must be set");
        }
        return new XiaoPiaoFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects a SingleShotFormFragment with the ViewModel factory only. Unlike the XiaoPiao and
     * SpCamera fragments, it receives no CameraController.
     */
    private final class SingleShotFormFragmentSubcomponentImpl
        implements SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent {
      private MembersInjector<SingleShotFormFragment> injector;

      private SingleShotFormFragmentSubcomponentImpl(SingleShotFormFragmentSubcomponentBuilder builder) {

        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SingleShotFormFragmentSubcomponentBuilder builder) {
        this.injector =
            SingleShotFormFragmentMembersInjector.create(PictureSubcomponentImpl.this.viewModelFactory);
      }

      @Override
      public void inject(SingleShotFormFragment fragment) {
        injector.injectMembers(fragment);
      }
    }

    private final class SingleShotFormFragmentSubcomponentBuilder
        extends SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent.Builder {
      private SingleShotFormFragment singleShotFormFragment;

      @Override
      public void seedInstance(SingleShotFormFragment fragment) {
        this.singleShotFormFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SingleShotFormFragmentModule.SingleShotFormFragmentSubcomponent build() {
        if (singleShotFormFragment == null) {
          throw new IllegalStateException(
              SingleShotFormFragment.class.getCanonicalName() + " must be set");
        }
        return new SingleShotFormFragmentSubcomponentImpl(this);
      }
    }

    /**
     * SpCameraFragment gets the same two inputs as XiaoPiaoFragment, so both fragments share the
     * component-wide CameraController.
     */
    private final class SpCameraFragmentSubcomponentImpl
        implements SpCameraFragmentModule.SpCameraFragmentSubcomponent {
      private MembersInjector<SpCameraFragment> injector;

      private SpCameraFragmentSubcomponentImpl(SpCameraFragmentSubcomponentBuilder builder) {

        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SpCameraFragmentSubcomponentBuilder builder) {
        this.injector =
            SpCameraFragmentMembersInjector.create(
                PictureSubcomponentImpl.this.viewModelFactory,
                AppComponentImpl.this.cameraDependencyProvider);
      }

      @Override
      public void inject(SpCameraFragment fragment) {
        injector.injectMembers(fragment);
      }
    }

    private final class SpCameraFragmentSubcomponentBuilder
        extends SpCameraFragmentModule.SpCameraFragmentSubcomponent.Builder {
      private SpCameraFragment spCameraFragment;

      @Override
      public void seedInstance(SpCameraFragment fragment) {
        this.spCameraFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public SpCameraFragmentModule.SpCameraFragmentSubcomponent build() {
        if (spCameraFragment == null) {
          throw new IllegalStateException(
              SpCameraFragment.class.getCanonicalName() + " must be set");
        }
        return new SpCameraFragmentSubcomponentImpl(this);
      }
    }

    /**
     * GalleryFragment, like SingleShotFormFragment, receives only the ViewModel factory.
     */
    private final class GalleryFragmentSubcomponentImpl
        implements GalleryFragmentModule.GalleryFragmentSubcomponent {
      private MembersInjector<GalleryFragment> injector;

      private GalleryFragmentSubcomponentImpl(GalleryFragmentSubcomponentBuilder builder) {

        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final GalleryFragmentSubcomponentBuilder builder) {
        this.injector =
            GalleryFragmentMembersInjector.create(PictureSubcomponentImpl.this.viewModelFactory);
      }

      @Override
      public void inject(GalleryFragment fragment) {
        injector.injectMembers(fragment);
      }
    }

    /**
     * Same seed-then-build rule as the other fragment builders. It throws IllegalStateException
     * naming GalleryFragment if nothing was seeded.
     */
    private final class GalleryFragmentSubcomponentBuilder
        extends GalleryFragmentModule.GalleryFragmentSubcomponent.Builder {
      private GalleryFragment galleryFragment;

      @Override
      public void seedInstance(GalleryFragment fragment) {
        this.galleryFragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public GalleryFragmentModule.GalleryFragmentSubcomponent build() {
        if (galleryFragment == null) {
          throw new IllegalStateException(GalleryFragment.class.getCanonicalName() + " must be set");
        }
        return new GalleryFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Activity builder for PictureActivity. Unlike most activity builders, the activity it stores is
   * read by PictureSubcomponentImpl to build the fragment provider, so seeding matters beyond the
   * null check.
   */
  private final class PictureSubcomponentBuilder
      extends PictureActivityModule.PictureActivitySubcomponent.Builder {
    private PictureActivity pictureActivity;

    @Override
    public void seedInstance(PictureActivity activity) {
      this.pictureActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public PictureActivityModule.PictureActivitySubcomponent build() {
      if (pictureActivity == null) {
        throw new IllegalStateException(PictureActivity.class.getCanonicalName() + " must be set");
      }
      return new PictureSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under AboutUsActivity.class, it injects only the shared ViewModel factory and
   * activityInjector.
   */
  private final class AboutUsSubcomponentImpl
      implements AboutUsActivityModule.AboutUsActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<AboutUsActivity> injector;

    private AboutUsSubcomponentImpl(AboutUsSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutUsSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          AboutUsActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class AboutUsSubcomponentBuilder
      extends AboutUsActivityModule.AboutUsActivitySubcomponent.Builder {
    private AboutUsActivity aboutUsActivity;

    @Override
    public void seedInstance(AboutUsActivity activity) {
      this.aboutUsActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public AboutUsActivityModule.AboutUsActivitySubcomponent build() {
      if (aboutUsActivity == null) {
        throw new IllegalStateException(AboutUsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutUsSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under NormalIssueActivity.class, it follows the same two-provider shape as the offline
   * subcomponent.
   */
  private final class NormalIssueSubcomponentImpl
      implements NormalIssueActivityModule.NormalIssueActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<NormalIssueActivity> injector;

    private NormalIssueSubcomponentImpl(NormalIssueSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NormalIssueSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          NormalIssueActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(NormalIssueActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class NormalIssueSubcomponentBuilder
      extends NormalIssueActivityModule.NormalIssueActivitySubcomponent.Builder {
    private NormalIssueActivity normalIssueActivity;

    @Override
    public void seedInstance(NormalIssueActivity activity) {
      this.normalIssueActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public NormalIssueActivityModule.NormalIssueActivitySubcomponent build() {
      if (normalIssueActivity == null) {
        throw new IllegalStateException(
            NormalIssueActivity.class.getCanonicalName() + " must be set");
      }
      return new NormalIssueSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under CustomerServiceActivity.class, it injects the shared ViewModel factory and
   * activityInjector and nothing else.
   */
  private final class CustomerServiceSubcomponentImpl
      implements CustomerServiceActivityModule.CustomerServiceActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<CustomerServiceActivity> injector;

    private CustomerServiceSubcomponentImpl(CustomerServiceSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomerServiceSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          CustomerServiceActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(CustomerServiceActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class CustomerServiceSubcomponentBuilder
      extends CustomerServiceActivityModule.CustomerServiceActivitySubcomponent.Builder {
    private CustomerServiceActivity customerServiceActivity;

    @Override
    public void seedInstance(CustomerServiceActivity activity) {
      this.customerServiceActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public CustomerServiceActivityModule.CustomerServiceActivitySubcomponent build() {
      if (customerServiceActivity == null) {
        throw new IllegalStateException(
            CustomerServiceActivity.class.getCanonicalName() + " must be set");
      }
      return new CustomerServiceSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under ChangePwActivity.class, it uses the same two shared providers.
   */
  private final class ChangePwSubcomponentImpl
      implements ChangePwActivityModule.ChangePwActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<ChangePwActivity> injector;

    private ChangePwSubcomponentImpl(ChangePwSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangePwSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          ChangePwActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(ChangePwActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class ChangePwSubcomponentBuilder
      extends ChangePwActivityModule.ChangePwActivitySubcomponent.Builder {
    private ChangePwActivity changePwActivity;

    @Override
    public void seedInstance(ChangePwActivity activity) {
      this.changePwActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ChangePwActivityModule.ChangePwActivitySubcomponent build() {
      if (changePwActivity == null) {
        throw new IllegalStateException(ChangePwActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePwSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under InfoActivity.class, it is the same two-provider subcomponent, created anew for
   * each InfoActivity.
   */
  private final class InfoSubcomponentImpl
      implements InfoActivityModule.InfoActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<InfoActivity> injector;

    private InfoSubcomponentImpl(InfoSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InfoSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          InfoActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(InfoActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class InfoSubcomponentBuilder
      extends InfoActivityModule.InfoActivitySubcomponent.Builder {
    private InfoActivity infoActivity;

    @Override
    public void seedInstance(InfoActivity activity) {
      this.infoActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public InfoActivityModule.InfoActivitySubcomponent build() {
      if (infoActivity == null) {
        throw new IllegalStateException(InfoActivity.class.getCanonicalName() + " must be set");
      }
      return new InfoSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under MilepostActivity.class, it injects the shared ViewModel factory and
   * activityInjector.
   */
  private final class MilepostSubcomponentImpl
      implements MilepostActivityModule.MilepostActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<MilepostActivity> injector;

    private MilepostSubcomponentImpl(MilepostSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MilepostSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          MilepostActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(MilepostActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class MilepostSubcomponentBuilder
      extends MilepostActivityModule.MilepostActivitySubcomponent.Builder {
    private MilepostActivity milepostActivity;

    @Override
    public void seedInstance(MilepostActivity activity) {
      this.milepostActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public MilepostActivityModule.MilepostActivitySubcomponent build() {
      if (milepostActivity == null) {
        throw new IllegalStateException(MilepostActivity.class.getCanonicalName() + " must be set");
      }
      return new MilepostSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under PersonalActivity.class, it holds the same two shared providers. Any AppUpdater the
   * activity uses has to come through the ViewModel factory, because this subcomponent provides
   * nothing else.
   */
  private final class PersonalSubcomponentImpl
      implements PersonalActivityModule.PersonalActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<PersonalActivity> injector;

    private PersonalSubcomponentImpl(PersonalSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonalSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          PersonalActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(PersonalActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class PersonalSubcomponentBuilder
      extends PersonalActivityModule.PersonalActivitySubcomponent.Builder {
    private PersonalActivity personalActivity;

    @Override
    public void seedInstance(PersonalActivity activity) {
      this.personalActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public PersonalActivityModule.PersonalActivitySubcomponent build() {
      if (personalActivity == null) {
        throw new IllegalStateException(PersonalActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under WalletActivity.class, this is the subcomponent traced in the activityInjector
   * example: it is built per injection and injects the two shared providers.
   */
  private final class WalletSubcomponentImpl
      implements WalletActivityModule.WalletActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<WalletActivity> injector;

    private WalletSubcomponentImpl(WalletSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WalletSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          WalletActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(WalletActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class WalletSubcomponentBuilder
      extends WalletActivityModule.WalletActivitySubcomponent.Builder {
    private WalletActivity walletActivity;

    @Override
    public void seedInstance(WalletActivity activity) {
      this.walletActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public WalletActivityModule.WalletActivitySubcomponent build() {
      if (walletActivity == null) {
        throw new IllegalStateException(WalletActivity.class.getCanonicalName() + " must be set");
      }
      return new WalletSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under IntegralActivity.class, it uses the same two shared providers.
   */
  private final class IntegralSubcomponentImpl
      implements IntegralActivityModule.IntegralActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<IntegralActivity> injector;

    private IntegralSubcomponentImpl(IntegralSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IntegralSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          IntegralActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(IntegralActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class IntegralSubcomponentBuilder
      extends IntegralActivityModule.IntegralActivitySubcomponent.Builder {
    private IntegralActivity integralActivity;

    @Override
    public void seedInstance(IntegralActivity activity) {
      this.integralActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public IntegralActivityModule.IntegralActivitySubcomponent build() {
      if (integralActivity == null) {
        throw new IllegalStateException(
            IntegralActivity.class.getCanonicalName() + " must be set");
      }
      return new IntegralSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under ModifyBillActivity.class, it injects the shared ViewModel factory and
   * activityInjector.
   */
  private final class ModifyBillSubcomponentImpl
      implements ModifyBillActivityModule.ModifyBillActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<ModifyBillActivity> injector;

    private ModifyBillSubcomponentImpl(ModifyBillSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModifyBillSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          ModifyBillActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(ModifyBillActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class ModifyBillSubcomponentBuilder
      extends ModifyBillActivityModule.ModifyBillActivitySubcomponent.Builder {
    private ModifyBillActivity modifyBillActivity;

    @Override
    public void seedInstance(ModifyBillActivity activity) {
      this.modifyBillActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ModifyBillActivityModule.ModifyBillActivitySubcomponent build() {
      if (modifyBillActivity == null) {
        throw new IllegalStateException(
            ModifyBillActivity.class.getCanonicalName() + " must be set");
      }
      return new ModifyBillSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under BillDetailActivity.class, it uses the same two shared providers.
   */
  private final class BillDetailSubcomponentImpl
      implements BillDetailActivityModule.BillDetailActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<BillDetailActivity> injector;

    private BillDetailSubcomponentImpl(BillDetailSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BillDetailSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          BillDetailActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(BillDetailActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class BillDetailSubcomponentBuilder
      extends BillDetailActivityModule.BillDetailActivitySubcomponent.Builder {
    private BillDetailActivity billDetailActivity;

    @Override
    public void seedInstance(BillDetailActivity activity) {
      this.billDetailActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BillDetailActivityModule.BillDetailActivitySubcomponent build() {
      if (billDetailActivity == null) {
        throw new IllegalStateException(
            BillDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BillDetailSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under BillActivity.class, it injects the shared ViewModel factory and activityInjector.
   */
  private final class BillSubcomponentImpl
      implements BillActivityModule.BillActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<BillActivity> injector;

    private BillSubcomponentImpl(BillSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BillSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          BillActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(BillActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class BillSubcomponentBuilder
      extends BillActivityModule.BillActivitySubcomponent.Builder {
    private BillActivity billActivity;

    @Override
    public void seedInstance(BillActivity activity) {
      this.billActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BillActivityModule.BillActivitySubcomponent build() {
      if (billActivity == null) {
        throw new IllegalStateException(BillActivity.class.getCanonicalName() + " must be set");
      }
      return new BillSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under NewsActivity.class, it passes the two shared providers to
   * NewsActivity_MembersInjector.
   */
  private final class NewsSubcomponentImpl
      implements NewsActivityModule.NewsActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<NewsActivity> injector;

    private NewsSubcomponentImpl(NewsSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          NewsActivity_MembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(NewsActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class NewsSubcomponentBuilder
      extends NewsActivityModule.NewsActivitySubcomponent.Builder {
    private NewsActivity newsActivity;

    @Override
    public void seedInstance(NewsActivity activity) {
      this.newsActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public NewsActivityModule.NewsActivitySubcomponent build() {
      if (newsActivity == null) {
        throw new IllegalStateException(NewsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under InviteFriendActivity.class, it passes the two shared providers to
   * InviteFriendActivityInjector.
   */
  private final class InviteFriendSubcomponentImpl
      implements InviteFriendActivityModule.InviteFriendActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<InviteFriendActivity> injector;

    private InviteFriendSubcomponentImpl(InviteFriendSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InviteFriendSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          InviteFriendActivityInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(InviteFriendActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class InviteFriendSubcomponentBuilder
      extends InviteFriendActivityModule.InviteFriendActivitySubcomponent.Builder {
    private InviteFriendActivity inviteFriendActivity;

    @Override
    public void seedInstance(InviteFriendActivity activity) {
      this.inviteFriendActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public InviteFriendActivityModule.InviteFriendActivitySubcomponent build() {
      if (inviteFriendActivity == null) {
        throw new IllegalStateException(
            InviteFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteFriendSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under TasksActivity.class, it passes the two shared providers to
   * TasksActivity_MembersInjector.
   */
  private final class TasksSubcomponentImpl
      implements TasksActivityModule.TasksActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<TasksActivity> injector;

    private TasksSubcomponentImpl(TasksSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TasksSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          TasksActivity_MembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(TasksActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class TasksSubcomponentBuilder
      extends TasksActivityModule.TasksActivitySubcomponent.Builder {
    private TasksActivity tasksActivity;

    @Override
    public void seedInstance(TasksActivity activity) {
      this.tasksActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public TasksActivityModule.TasksActivitySubcomponent build() {
      if (tasksActivity == null) {
        throw new IllegalStateException(TasksActivity.class.getCanonicalName() + " must be set");
      }
      return new TasksSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under ColletInfoActivity.class. Note that the builder field for this activity in the
   * parent is named collectInfoBuilderProvider.
   */
  private final class ColletInfoSubcomponentImpl
      implements ColletInfoActivityModule.ColletInfoActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<ColletInfoActivity> injector;

    private ColletInfoSubcomponentImpl(ColletInfoSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ColletInfoSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          ColletInfoActivity_MembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(ColletInfoActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class ColletInfoSubcomponentBuilder
      extends ColletInfoActivityModule.ColletInfoActivitySubcomponent.Builder {
    private ColletInfoActivity colletInfoActivity;

    @Override
    public void seedInstance(ColletInfoActivity activity) {
      this.colletInfoActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ColletInfoActivityModule.ColletInfoActivitySubcomponent build() {
      if (colletInfoActivity == null) {
        throw new IllegalStateException(
            ColletInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new ColletInfoSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under RegistrationActivity.class, it uses the same two shared providers.
   */
  private final class RegistrationSubcomponentImpl
      implements RegistrationActivityModule.RegistrationActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<RegistrationActivity> injector;

    private RegistrationSubcomponentImpl(RegistrationSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          RegistrationActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class RegistrationSubcomponentBuilder
      extends RegistrationActivityModule.RegistrationActivitySubcomponent.Builder {
    private RegistrationActivity registrationActivity;

    @Override
    public void seedInstance(RegistrationActivity activity) {
      this.registrationActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public RegistrationActivityModule.RegistrationActivitySubcomponent build() {
      if (registrationActivity == null) {
        throw new IllegalStateException(
            RegistrationActivity.class.getCanonicalName() + " must be set");
      }
      return new RegistrationSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under ForgetPwActivity.class, it injects the shared ViewModel factory and
   * activityInjector.
   */
  private final class ForgetPwSubcomponentImpl
      implements ForgetPwActivityModule.ForgetPwActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<ForgetPwActivity> injector;

    private ForgetPwSubcomponentImpl(ForgetPwSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForgetPwSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          ForgetPwActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(ForgetPwActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class ForgetPwSubcomponentBuilder
      extends ForgetPwActivityModule.ForgetPwActivitySubcomponent.Builder {
    private ForgetPwActivity forgetPwActivity;

    @Override
    public void seedInstance(ForgetPwActivity activity) {
      this.forgetPwActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public ForgetPwActivityModule.ForgetPwActivitySubcomponent build() {
      if (forgetPwActivity == null) {
        throw new IllegalStateException(ForgetPwActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgetPwSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under BindPhoneActivity.class, it passes the two shared providers to
   * BindPhoneActivityInjector.
   */
  private final class BindPhoneSubcomponentImpl
      implements BindPhoneActivityModule.BindPhoneActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<BindPhoneActivity> injector;

    private BindPhoneSubcomponentImpl(BindPhoneSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindPhoneSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          BindPhoneActivityInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class BindPhoneSubcomponentBuilder
      extends BindPhoneActivityModule.BindPhoneActivitySubcomponent.Builder {
    private BindPhoneActivity bindPhoneActivity;

    @Override
    public void seedInstance(BindPhoneActivity activity) {
      this.bindPhoneActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public BindPhoneActivityModule.BindPhoneActivitySubcomponent build() {
      if (bindPhoneActivity == null) {
        throw new IllegalStateException(
            BindPhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new BindPhoneSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under WXEntryActivity.class, it passes the two shared providers to
   * WXEntryActivityInjector.
   */
  private final class WXEntrySubcomponentImpl
      implements WXEntryActivityModule.WXEntryActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<WXEntryActivity> injector;

    private WXEntrySubcomponentImpl(WXEntrySubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WXEntrySubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          WXEntryActivityInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class WXEntrySubcomponentBuilder
      extends WXEntryActivityModule.WXEntryActivitySubcomponent.Builder {
    private WXEntryActivity wxEntryActivity;

    @Override
    public void seedInstance(WXEntryActivity activity) {
      this.wxEntryActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public WXEntryActivityModule.WXEntryActivitySubcomponent build() {
      if (wxEntryActivity == null) {
        throw new IllegalStateException(WXEntryActivity.class.getCanonicalName() + " must be set");
      }
      return new WXEntrySubcomponentImpl(this);
    }
  }

  /**
   * Keyed under LoginActivity.class, it injects the shared ViewModel factory and activityInjector.
   */
  private final class LoginSubcomponentImpl
      implements LoginActivityModule.LoginActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<LoginActivity> injector;

    private LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          LoginActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(LoginActivity activity) {
      injector.injectMembers(activity);
    }
  }

  private final class LoginSubcomponentBuilder
      extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    private LoginActivity loginActivity;

    @Override
    public void seedInstance(LoginActivity activity) {
      this.loginActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public LoginActivityModule.LoginActivitySubcomponent build() {
      if (loginActivity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginSubcomponentImpl(this);
    }
  }

  /**
   * Keyed under SplashActivity.class, it uses the same two shared providers.
   */
  private final class SplashSubcomponentImpl
      implements SplashActivityModule.SplashActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    private MembersInjector<SplashActivity> injector;

    private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.injector =
          SplashActivityMembersInjector.create(
              this.viewModelFactory, AppComponentImpl.this.activityInjector);
    }

    @Override
    public void inject(SplashActivity activity) {
      injector.injectMembers(activity);
    }
  }

  /**
   * Same seed-then-build rule. A new builder comes from splashBuilderProvider for every
   * SplashActivity injection.
   */
  private final class SplashSubcomponentBuilder
      extends SplashActivityModule.SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public void seedInstance(SplashActivity activity) {
      this.splashActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public SplashActivityModule.SplashActivitySubcomponent build() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one HomeActivity. It adds a HomeNavigator built from the seeded activity to
   * the usual shared ViewModel factory and activity injector, and passes all three to the
   * activity.
   */
  private final class HomeSubcomponentImpl
      implements HomeActivityModule.HomeActivitySubcomponent {
    private Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Holds the seeded HomeActivity, and get() always returns that instance.
     */
    private Provider<HomeActivity> homeActivity;

    private Provider<HomeNavigator> homeNavigator;

    private MembersInjector<HomeActivity> injector;

    private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    /**
     * The navigator depends on homeActivity, so that provider must be assigned before
     * HomeNavigatorFactory.create is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeSubcomponentBuilder builder) {
      this.viewModelFactory = (Provider) AppComponentImpl.this.viewModelFactoryProvider;

      this.homeActivity = InstanceFactory.create(builder.homeActivity);

      // Makes a new HomeNavigator on each get(), each built around the same activity. It is not
      // cached here.
      this.homeNavigator = HomeNavigatorFactory.create(this.homeActivity);

      // Three positional inputs, with the navigator last.
      this.injector =
          HomeActivityMembersInjector.create(
              this.viewModelFactory,
              AppComponentImpl.this.activityInjector,
              this.homeNavigator);
    }

    @Override
    public void inject(HomeActivity activity) {
      injector.injectMembers(activity);
    }
  }

  /**
   * HomeSubcomponentImpl.initialize reads the stored activity, so seeding is needed for more than
   * the null check.
   */
  private final class HomeSubcomponentBuilder
      extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    private HomeActivity homeActivity;

    @Override
    public void seedInstance(HomeActivity activity) {
      this.homeActivity = Preconditions.checkNotNull(activity);
    }

    /**
     * Throws IllegalStateException if no activity was seeded, and otherwise builds a subcomponent
     * bound to that activity.
     */
    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (homeActivity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeSubcomponentImpl(this);
    }
  }
}
