/*
 * Runs the personal-center screen, sending each tap on the layout to another screen, a confirm
 * dialog or the view model. initData binds PersonalViewModel and this listener to the layout, then
 * starts the user-info load and the update check; the view model's observable fields then drive
 * what the layout shows. Changing the avatar goes through the crop screen and comes back through
 * onActivityResult, which shows the cropped image and uploads it. For an update check, the
 * download id kept in LoginPrefs decides whether to ask the user, download again or install.
 */
package ppm.ctr.cctv.ctr.ui.personal;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityPersonalBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.ApkInstaller;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.LoginPrefs;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsActivity;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwActivity;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceActivity;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoActivity;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostActivity;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivity;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivity;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;

@Order(R.layout.activity_personal)
public class PersonalActivity extends BaseActivity<ActivityPersonalBinding, PersonalViewModel> implements PersonalClickHandler {
    Intent intent;
    android.support.v7.app.AlertDialog.Builder dialogBuilder = null;
    NotificationManager notificationManager = null;

    @Override
    public void onAboutUsClick(View view) {
        AppLog.logInfo("关于我们");
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE is the request code of the crop screen started by
        // onReplaceAvatarClick; 291 is the code passed when opening InfoActivity.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is read from the returned intent before resultCode is checked, so a
            // cancelled crop still gets here but changes nothing.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                requireBinding().avatar.setImageURI(result.getUri());
                // The URI's path is used in its encoded form as the path of the cropped file that
                // gets uploaded.
                File file = new File(result.getUri().getEncodedPath());
                // Subscribing is what sends the upload request; the toast shows for any emitted
                // response, without looking at its code.
                requireViewModel().uploadAvatar(file).subscribe(o -> Toast.makeText(this, "上传头像成功!", Toast.LENGTH_SHORT).show());
            }
        } else if (requestCode == 291 && resultCode == 291) {
            // Both codes must be 291: the request code comes from onInfoClick, and InfoActivity
            // must finish with result 291 for the profile to be reloaded.
            requireViewModel().loadUserInfo();
        }
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onChangePwClick(View view) {
        AppLog.logInfo("修改密码");
        startActivity(new Intent(this, ChangePwActivity.class));
    }

    /**
     * 检查版本更新
     */
    @Override
    public void onCheckUpdateClick(View view) {
        // latestVersion is filled by the view model's version fetch or its update check; until one
        // of them sets it, this branch is skipped and the error toast shows.
        if (EmptyUtils.isNotEmpty(requireViewModel().latestVersion.get())) {
            if (ApkInstaller.isUpdateAvailable(requireViewModel().latestVersion.get())) {
                // The id of an earlier APK download is stored under "downloadId"; -1L is the
                // default when none has been recorded.
                long downloadId = (long) LoginPrefs.getValue(this, "downloadId", -1L);
                ApkInstaller.queryDownloadStatus(downloadId, new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        // A status of -1 is handled as "no usable download", so only this case
                        // asks the user before downloading.
                        if (integer == -1) {
                            new MaterialDialog.Builder(PersonalActivity.this)
                                    .title("版本更新")
                                    .content("发现新版本，是否更新？")
                                    .positiveText("确定")
                                    .negativeText("取消")
                                    .onPositive((dialog1, action) -> {
                                        ToastUtils.showShort("正在后台为您下载");
                                        ApkInstaller.downloadApk(requireViewModel().latestVersion.get(), "ctrshoppix.apk");
                                    })
                                    .onNegative((dialog1, action) -> dialog1.dismiss())
                                    .show();
                        } else if (integer == DownloadManager.STATUS_FAILED) {
                            // A failed earlier download is restarted straight away, without a
                            // dialog.
                            ToastUtils.showShort("下载失败,正在为您重新下载");
                            ApkInstaller.downloadApk(requireViewModel().latestVersion.get(), "ctrshoppix.apk");
                        } else if (integer == DownloadManager.STATUS_SUCCESSFUL) {
                            //下载成功后检查apk文件是否还存在
                            if (ApkInstaller.fileExists(ApkInstaller.toFilePath(ApkInstaller.getDownloadUri(downloadId)))) {
                                // Reached when the earlier download succeeded and its file still
                                // exists at the path taken from the download's URI; if the file is
                                // gone, the download entry is removed instead and nothing is
                                // installed. Any other status, such as pending or running, leads
                                // to no action.
                                ApkInstaller.installApk(ApkInstaller.retryDownload(downloadId));
                            } else {
                                ApkInstaller.removeDownload(downloadId);
                            }
                        }
                    }
                });
            } else {
                // An update is available but isUpdateAvailable returned false for this version, so
                // nothing is downloaded.
                ToastUtils.showShort("已是最新版本！");
            }
        } else {
            ToastUtils.showShort("获取服务器APP版本出错！");
        }

    }

    @Override
    public void onContactServiceClick(View view) {
        AppLog.logInfo("联系客服");
        startActivity(new Intent(this, CustomerServiceActivity.class));
    }

    @Override
    public void onExitClick(View view) {
        AppLog.logInfo("退出");
        new MaterialDialog.Builder(this).title("您确定退出")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog1, action) -> {
                    // logout marks the stored user as logged out before the login screen opens;
                    // the repository does this synchronously, so the flag is already cleared when
                    // LoginActivity starts.
                    requireViewModel().logout();
                    // NEW_TASK together with CLEAR_TASK removes this screen and the rest of the
                    // task, so Back from the login screen cannot return here.
                    startActivity(new Intent(PersonalActivity.this, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                })
                .onNegative((dialog1, action) -> dialog1.dismiss())
                .show();
    }

    @Override
    public void onInfoClick(View view) {
        AppLog.logInfo("个人信息");
        // 291 is the request code that onActivityResult matches to reload the profile.
        startActivityForResult(new Intent(this, InfoActivity.class), 291);
    }

    @Override
    public void onIntegralClick(View view) {
        AppLog.logInfo("拍米");
        startActivity(new Intent(this, IntegralActivity.class));
    }

    @Override
    public void onMilepostClick(View view) {
        AppLog.logInfo("里程碑");
        startActivity(new Intent(this, MilepostActivity.class));
    }

    @Override
    public void onNormalIssueClick(View view) {
        AppLog.logInfo("常见问题");
        startActivity(new Intent(this, NormalIssueActivity.class));

    }

    @Override
    public void onOfflineClick(View view) {
        AppLog.logInfo("离线上传");
        startActivity(new Intent(this, OffLineActivity.class));
    }

    @Override
    public void onReplaceAvatarClick(View view) {
        // Opens the cropper with an oval shape and a 1:1 aspect ratio; its result arrives in
        // onActivityResult with request code CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .setActivityTitle("")
                .setInitialCropWindowPaddingRatio(0.0F)
                .setCropMenuCropButtonTitle("裁剪")
                .setCropShape(CropImageView.CropShape.OVAL)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
                .setAllowFlipping(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .start(this);
    }

    @Override
    public void onWalletClick(View view) {
        startActivity(new Intent(this, WalletActivity.class));
    }

    @Override
    public void initData() {
        // The binding's view model and listener are set before the loads start, so the fields they
        // fill reach the layout once set.
        super.initData();
        initStatusBar();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setListener(this);
        requireViewModel().loadUserInfo();
        // The view model's constructor has already started loadAppVersion; both it and this check
        // write versionText, so whichever finishes last decides the text shown.
        requireViewModel().checkAppUpdate();
    }
}
