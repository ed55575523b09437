/*
 * Shows the splash screen and, after two seconds, chooses between a first-run consent dialog and
 * going on to the main or login screen. The first-run state is a boolean kept in private
 * preferences. It turns false only when the user agrees. Both timed steps go through the one
 * Handler field.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.base.MyApplication;
import com.normerix.wizard.knowledgewizard.databinding.ActivitySplashBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.dialog.SplashDialog;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SizeGuideActivity;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.normerix.wizard.knowledgewizard.weight.StatusBarUtil;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    SharedPreferences sharedPreferences;
    private SplashDialog splashDialog;
    private SharedPreferences.Editor editor;
    /** Runs the delayed steps; what is still pending is dropped when the screen is destroyed. */
    private final Handler handler = new Handler();

    /**
     * Left empty, since this screen has no injected fields.
     */
    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {


    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        handler.postDelayed(new Runnable() {
            public void run() {
                initSplasDate();

            }
        }, 2000);

    }

    private void initSplasDate() {
        SharedPreferences sharedPreferences = getSharedPreferences("is", Context.MODE_PRIVATE);
        // A missing key counts as a first run, because the default true shows the dialog.
        boolean isfer = sharedPreferences.getBoolean("isfer", true);
        // The editor is kept in a field because the agree handler in showDialog writes through it.
        // It is set here, before showDialog runs, so it is ready by then.
        editor = sharedPreferences.edit();
        Logutil.e("第一次进入========" + isfer);
        if (isfer) {
            showDialog();
        } else {
            // Returning users wait one more second, three seconds in all after the screen opens.
            handler.postDelayed(new Runnable() {
                public void run() {
                    enterHomeActivity();

                }
            }, 1000); // 延时1秒
        }

    }

    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_splash, null);
        splashDialog = new SplashDialog(this, view, false, false);
        TextView tv_yonghuxieyiy = view.findViewById(R.id.tv_yonhuxieyiy);
        TextView tv_xieyi = view.findViewById(R.id.tv_xieyi);
        TextView tv_butonyi = view.findViewById(R.id.tv_butonyi);
        TextView tv_tonyi = view.findViewById(R.id.tv_tonyi);


        // Both links open the same web screen with a url extra; only the url and the type differ.
        tv_yonghuxieyiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivity(SplashActivity.this, SizeGuideActivity.class, "url", "https://app.vendor.example/xieyi/mianze.html", "type", 4);
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivity(SplashActivity.this, SizeGuideActivity.class, "url", "https://app.vendor.example/xieyi/userxieyi.html", "type", 14);

            }
        });
        tv_tonyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home is started before the flag is saved. commit writes synchronously, so false
                // is stored before this handler returns.
                enterHomeActivity();
                splashDialog.dismiss();
                editor.putBoolean("isfer", false);
                editor.commit();
            }
        });
        tv_butonyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining saves nothing, so isfer stays true and the dialog shows again on the
                // next launch.
                finish();
            }
        });
        splashDialog.setCanceledOnTouchOutside(false);
        splashDialog.show();

    }

    private void enterHomeActivity() {
        // The splash finishes either way, so back from the next screen does not return here.
        if (MyApplication.getApp().isLogin()) {
            skipActivity(this, MainActivity.class);
            finish();

        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();

        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Back during the delay finishes the screen: no dialog and no next screen after that.
        handler.removeCallbacksAndMessages(null);
    }

}
