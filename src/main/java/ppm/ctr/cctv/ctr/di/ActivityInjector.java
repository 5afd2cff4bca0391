/*
 * Builds the application's injection graph once, then injects each activity as it is created,
 * along with the fragments of every FragmentActivity. install must run early in startup, since
 * only activities created after the callback is registered reach injectActivity. injectActivity
 * injects the activity when it exposes an injector, then hooks the activity's fragment manager so
 * fragments marked BaseInjectable are injected as they are created.
 */
package ppm.ctr.cctv.ctr.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

/**
 * 通过 Application 的 {@link Application.ActivityLifecycleCallbacks} 在 Activity 创建时进行依赖注入。
 */

public class ActivityInjector {
    /**
     * Holds only static entry points, so it is never instantiated.
     */
    private ActivityInjector() {
    }

    /**
     * 构建应用组件、注入 Application 并注册 Activity 生命周期回调。
     */
    public static void install(CtrAppImpl application) {
        // The built component is used for this one inject call and not kept, so anything the
        // application needs later has to land in its fields here.
        AppComponentImpl.builder()
                .application(application)
                .build()
                .inject(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // This runs inside the activity's super.onCreate, so injected fields are set once
                // that call returns and before the rest of onCreate uses them.
                injectActivity(activity);
            }

            // The remaining lifecycle events need no injection and are left empty.
            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private static void injectActivity(Activity activity) {
        // Only activities implementing one of these two interfaces are injected; any other
        // activity gets only the fragment hook below. AndroidInjection.inject takes its injector
        // from the Application, which must supply a factory for the activity's class.
        if (activity instanceof dagger.android.support.HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }

        if (activity instanceof dagger.android.HasActivityInjector) {
            AndroidInjection.inject(activity);
        }

        // 为 FragmentActivity 注册回调，对实现了 BaseInjectable 的 Fragment 进行注入。
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        // This callback fires after the fragment's own onCreate has returned, so
                        // its injected fields are not yet set inside onCreate. The true passed
                        // below also covers child fragments nested at any depth.
                        @Override
                        public void onFragmentCreated(FragmentManager fm, Fragment fragment,
                                                   Bundle savedInstanceState) {
                            if (fragment instanceof BaseInjectable) {
                                AndroidSupportInjection.inject(fragment);
                            }
                        }
                    }, true);
        }


    }
}
