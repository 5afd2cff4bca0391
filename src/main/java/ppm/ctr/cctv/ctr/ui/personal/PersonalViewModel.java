/*
 * Holds the state the personal layout binds to: the profile, the version text and the latest
 * server version. The constructor starts a version fetch right away, and checkAppUpdate asks
 * AppUpdater separately. Both write versionText and latestVersion, so the result that arrives last
 * wins. onCheckUpdateClick later reads latestVersion. The avatar upload is handed back
 * unsubscribed, so the caller starts it and handles its result.
 */
package ppm.ctr.cctv.ctr.ui.personal;

import android.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.util.ApkInstaller;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.PersonalEntity;
import ppm.ctr.cctv.ctr.network.entity.VersionEntity;
import ppm.ctr.cctv.ctr.services.update.AppUpdater;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class PersonalViewModel extends CheckViewModel {
    private PersonalRepository repository;

    public ObservableField<PersonalEntity> userInfo = new ObservableField<>();
    public ObservableField<String> versionText = new ObservableField<>("");//版本号
    public ObservableField<VersionEntity> latestVersion = new ObservableField<>();
    public AppUpdater updateChecker;

    @Inject
    public PersonalViewModel(CtrAppImpl app, PersonalRepository repository, AppUpdater updater) {
        this.repository = repository;
        this.updateChecker = updater;
        // The fetch starts while the view model is built, before any screen binds it; results are
        // delivered on the main thread.
        loadAppVersion();
    }

    public Observable uploadAvatar(File file) {
        return repository.uploadAvatar(file);
    }

    public void loadUserInfo() {
        repository.fetchUserInfo().subscribe(response -> {
            // userInfo changes only when the response is OK and its body code is "200"; otherwise
            // the field keeps its earlier value.
            if (response != null && response.isOk() && response.body.getCode().equals("200")) {
                userInfo.set(response.body);
            }
        });
    }

    public void loadAppVersion() {
        repository.fetchAppVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty body leaves both fields untouched; versionText changes only when an
                    // update is available, otherwise it keeps "" or whatever checkAppUpdate wrote.
                    if (EmptyUtils.isNotEmpty(response.body)) {
                        latestVersion.set(response.body);
                        if (ApkInstaller.isUpdateAvailable(response.body)) {
                            versionText.set("发现新版本" + response.body.getVersion());
                        }
                    }
                });
    }

    public void checkAppUpdate() {
        // The Boolean onSuccess is an overload, not an override, reached only through onFailure;
        // the Object overload receives a newer VersionEntity.
        updateChecker.checkVersion(new DualCallback() {
            public void onSuccess(Boolean isLatest) {
                if (isLatest) {
                    versionText.set("已最新版本" + updateChecker.versionName);
                } else {
                    versionText.set("当前版本" + updateChecker.versionName);
                }
            }

            @Override
            public void onSuccess(Object x) {
                // The new version is stored in latestVersion, which the update-check click reads
                // to decide what to do.
                showNewVersion((VersionEntity) x);
            }

            public void showNewVersion(VersionEntity x) {
                versionText.set("检测到新版本" + x.getVersion());
                latestVersion.set(x);
            }

            @Override
            public void onFailure(Object t) {
                // A failure's argument is used as the isLatest flag: false shows "当前版本" plus
                // versionName, and true shows "已最新版本" plus versionName.
                onSuccess((Boolean) t);
            }
        });
    }

    public void logout() {
        repository.logout();
    }
}
