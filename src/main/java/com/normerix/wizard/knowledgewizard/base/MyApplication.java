package com.normerix.wizard.knowledgewizard.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.normerix.wizard.knowledgewizard.di.component.AppComponent;
import com.normerix.wizard.knowledgewizard.di.component.DaggerAppComponent;
import com.normerix.wizard.knowledgewizard.di.module.AppModule;
import com.normerix.wizard.knowledgewizard.util.SPUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * The Application. It builds the AppComponent once in onCreate, keeps the list of live
 * activities (BaseActivity adds itself in onCreate and removes itself in onDestroy) and tells
 * whether a user is signed in.
 */
public class MyApplication extends Application {

    private static MyApplication app;
    private static final List<Activity> activities = new LinkedList<>();
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }

    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    /**
     * The running instance, set in onCreate, so null before the application has been created.
     */
    public static MyApplication getApp() {
        return app;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Signed in = LoginActivity saved a token in the "userinfo" preferences; logging out clears
     * it.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance("userinfo").getString("token"));
    }
}
