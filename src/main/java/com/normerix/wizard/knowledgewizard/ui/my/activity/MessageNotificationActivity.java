/*
 * Shows the app's notification settings screen: a switch that mirrors whether the system lets this
 * app post notifications, a row that opens the system permission page, and rows that open help
 * pages for several phone brands. The help-page URLs arrive as string extras of the starting
 * intent and are copied into fields in initView. onClick later passes one of them, with a type
 * code, to SizeGuideActivity, which uses the code only to pick its title. The switch is refreshed
 * in onResume, so a change made in system settings shows once the user comes back.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.databinding.ActivityMessageNotificationBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.event.NotificationsEvent;
import com.normerix.wizard.knowledgewizard.util.NotificationUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageNotificationActivity extends BaseActivity<ActivityMessageNotificationBinding> implements View.OnClickListener {


    /**
     * URLs read from the intent extras MsgSetting, Huawei, Xiaomi, Oppo, Vivo and Meizu. Any of
     * them is null if the caller left that extra out, and that null is passed on unchanged when
     * its row is tapped.
     */
    String msgSetting;
    String Huawei;
    String Xiaomi;
    String Oppo;
    String Vivo;
    String Meizu;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {

    }

    @Override
    public void initView() {
        setTitle("消息通知");
        setTitleLeftImg(R.mipmap.zuobian);


        binding.tvTiex.setText("请在 知识精灵  通知 进行设置");
        msgSetting = getIntent().getStringExtra("MsgSetting");
        Huawei = getIntent().getStringExtra("Huawei");
        Xiaomi = getIntent().getStringExtra("Xiaomi");
        Oppo = getIntent().getStringExtra("Oppo");
        Vivo = getIntent().getStringExtra("Vivo");
        Meizu = getIntent().getStringExtra("Meizu");

        // All seven tutorial rows share this activity as their listener, and onClick tells them
        // apart by view id.
        binding.rlXiaoxitonzi.setOnClickListener(this);
        binding.rlHuawei.setOnClickListener(this);
        binding.rlXiaomi.setOnClickListener(this);
        binding.rlOppo.setOnClickListener(this);
        binding.rlVivo.setOnClickListener(this);
        binding.rlMeizu.setOnClickListener(this);
        binding.rlQita.setOnClickListener(this);

    }

    @Override
    public void initData() {
        initClickListener();
    }

    @Override
    public void initEvent() {

    }

    private void initClickListener() {
        // Tapping this row first tries the helper's permission page. If that throws, it falls back
        // to this app's details screen in system settings, addressed by a package: URI built from
        // getPackageName(), so the user still reaches a page where notifications can be changed.
        binding.rlXiaoxitonziOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NotificationUtil.openPermissionSetting(MessageNotificationActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The system setting is read again on every resume because the user may have turned
        // notifications on or off while away in system settings through the row above.
        checkNotifySetting();
    }


    private void checkNotifySetting() {
        // The switch only displays the app-wide state reported by the system; this class sets no
        // listener on it, so checking it here changes nothing.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.swReceiptOpen.setChecked(true);
        } else {
            binding.swReceiptOpen.setChecked(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotificationsEvent(NotificationsEvent event) {

    }


    /**
     * Makes the same check as checkNotifySetting, but catches any exception from the call and then
     * returns false instead of letting it propagate.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return isOpened;
    }


    @Override
    public void onClick(View v) {
        // Maps each row to its tutorial URL and a type code from 6 to 12, which SizeGuideActivity
        // turns into the page title. For example, the Xiaomi row sends the Xiaomi URL with 8. The
        // other-phones row reuses the general msgSetting URL with code 12, so it shows the same
        // page under a different title.
        switch (v.getId()){
            case R.id.rl_xiaoxitonzi://消息通知设置教程
                skipActivity(this, SizeGuideActivity.class,"url", msgSetting, "type", 6);
                break;
            case R.id.rl_huawei://华为手机推送设置教程
                skipActivity(this, SizeGuideActivity.class,"url", Huawei, "type", 7);
                break;
            case R.id.rl_xiaomi://小米手机推送设置教程
                skipActivity(this, SizeGuideActivity.class,"url", Xiaomi, "type", 8);
                break;
            case R.id.rl_oppo://OPPO手机推送设置教程
                skipActivity(this, SizeGuideActivity.class,"url", Oppo, "type", 9);
                break;
            case R.id.rl_vivo://vivo手机推送设置教程
                skipActivity(this, SizeGuideActivity.class,"url", Vivo, "type", 10);
                break;
            case R.id.rl_meizu://魅族手机推送设置教程
                skipActivity(this, SizeGuideActivity.class,"url", Meizu, "type", 11);
                break;
            case R.id.rl_qita://其他手机推送设置教程
                skipActivity(this, SizeGuideActivity.class,"url", msgSetting, "type", 12);
                break;
        }
    }
}
