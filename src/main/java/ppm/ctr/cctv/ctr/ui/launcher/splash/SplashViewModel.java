/*
 * Asks LoginRepository for the stored logged-in user and passes it to a ValueCallback. Any error
 * becomes a null result, so the caller handles a single callback for both outcomes.
 */
package ppm.ctr.cctv.ctr.ui.launcher.splash;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class SplashViewModel extends CheckViewModel {
    private LoginRepository repository;

    @Inject
    public SplashViewModel(LoginRepository repository) {
        this.repository = repository;
    }

    public void fetchUserInfo(ValueCallback<UserInfo> callback) {
        repository.getLoggedInUser().subscribe(data -> {
            callback.onResult(data);
        }, error -> {
            callback.onResult(null);
        });
    }
}
