/*
 * Settings screen offering sign-out, account cancellation, cache clearing and links to the user
 * and privacy agreements, and showing the app version. Network calls go through the injected
 * SetUpActivityPresenter. initData requests the agreement links, and the confirm buttons of the
 * sign-out and cancellation dialogs call its logout and cancel APIs. Two public setters handle
 * response beans. setAppLinkBean wires the agreement rows. setcancelFollowBean either shows the
 * server's message or clears the stored login and restarts at LoginActivity.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.AppLinkBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.config.ConstantConfig;
import com.normerix.wizard.knowledgewizard.databinding.ActivitySetUpBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.presenter.SetUpActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.activity.LoginActivity;
import com.normerix.wizard.knowledgewizard.util.SPUtils;
import com.normerix.wizard.knowledgewizard.weight.CacheUtil;

import javax.inject.Inject;

public class SetUpActivity extends BaseActivity<ActivitySetUpBinding> implements View.OnClickListener {

    /**
     * Filled by SetUpActivity_MembersInjector when activityComponent.inject runs, and null until
     * then.
     */
    @Inject
    SetUpActivityPresenter presenter;
    /**
     * Preference store named userinfo, opened in initData. setcancelFollowBean wipes the saved
     * token through it, so that method relies on initData having run first.
     */
    private SPUtils mUserinfo;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        // inject must run before attachView, because presenter is still null until injection fills
        // it.
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        setTitle("设置");
        setTitleLeftImg(R.mipmap.zuobian);
    }

    @Override
    public void initData() {
        binding.btnSignOut.setOnClickListener(this);
        binding.rlCancellation.setOnClickListener(this);
        binding.tvClearCache.setOnClickListener(this);
        mUserinfo = SPUtils.getInstance("userinfo");
        // The agreement rows get no click handler until setAppLinkBean receives a bean, so taps on
        // them do nothing before then.
        presenter.getappLinkApi();
        // getAppVersionName returns null if the lookup fails, and string concatenation would then
        // show the text as V null.
        binding.tvVersionInformation.setText("V "+getAppVersionName(getApplicationContext()));
    }

    @Override
    public void initEvent() {
        try {
            // The size text comes from CacheUtil. If reading it throws, the label keeps whatever
            // text it already had.
            binding.tvClearCache.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the three actions waits behind a confirm dialog. Only the positive button does
        // any work; the negative-button handlers are empty.
        switch (v.getId()) {
            case R.id.btn_sign_out://退出登录
                new AlertDialog(this).builder().setMsg("确定要退出吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.getLogoutApi();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
                break;
            case R.id.rl_cancellation://注销
                new AlertDialog(this).builder().setMsg("确定要注销吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.getzsIphoneAdminApi();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
                break;
            case R.id.tv_Clear_cache://清除缓存
                new AlertDialog(this).builder().setMsg("确定要清楚缓存吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The label is set to 0 directly rather than measured again after
                                // clearing.
                                CacheUtil.clearAllCache(SetUpActivity.this);
                                binding.tvClearCache.setText("0");
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
                break;

        }
    }

    /**
     * Any result other than the exact string ok shows the server message in a one-button dialog.
     * On ok, the global token and the userinfo store are cleared before LoginActivity starts.
     * NEW_TASK combined with CLEAR_TASK removes every activity in the current task, so Back cannot
     * return to signed-in screens.
     */
    public  void setcancelFollowBean(cancelFollowBean body) {
        if(!body.getResult().equals("ok")){
            new AlertDialog(this).builder().setMsg(body.getMsg())
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
        }else {
            Intent intent1 = new Intent(this, LoginActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ConstantConfig.token = "";
            mUserinfo.put("token", "");
            mUserinfo.clear();
            startActivity(intent1);
        }

    }

    /**
     * A null bean leaves both agreement rows without handlers. The listeners capture the bean, so
     * later taps open the URLs it held when it arrived. Type 4 selects the user-agreement title in
     * SizeGuideActivity, and type 5 selects the privacy title.
     */
    public void setAppLinkBean(AppLinkBean data) {
        if(data!=null){
            binding.UserAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipActivity(SetUpActivity.this, SizeGuideActivity.class, "url", data.getUserAgree(), "type", 4);
                }
            });
            binding.rlPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipActivity(SetUpActivity.this, SizeGuideActivity.class, "url", data.getPrivacyAgree(), "type", 5);
                }
            });
        }
    }

    /**
     * Reads versionName from the package manager for this app's own package. Any exception is
     * swallowed and null is returned.
     */
    public static String getAppVersionName(Context context) {
        String versionName =null;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }
}
