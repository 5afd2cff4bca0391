/*
 * Startup screen with no layout of its own. It gets a SplashViewModel through the injected factory
 * and asks it for the logged-in user. It opens HomeActivity when a user is found and LoginActivity
 * otherwise, then closes itself either way.
 */
package ppm.ctr.cctv.ctr.ui.launcher.splash;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;

public class SplashActivity extends AppCompatActivity implements HasActivityInjector {
    /**
     * Set by SplashActivityMembersInjector; it must be in place before onCreate, which hands it to
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    public SplashViewModel viewModel;
    @Inject
    DispatchingAndroidInjector<Activity> androidInjector;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
        viewModel.fetchUserInfo(data -> {
            // A null user, which SplashViewModel also sends on error, counts as empty here and
            // leads to the login screen.
            if (EmptyUtils.isNotEmpty(data)) {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
        });


    }
}
