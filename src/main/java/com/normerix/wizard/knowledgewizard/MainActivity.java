package com.normerix.wizard.knowledgewizard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.VersionBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.databinding.ActivityMainBinding;
import com.normerix.wizard.knowledgewizard.databinding.LayoutTabBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.event.NewsEvent;
import com.normerix.wizard.knowledgewizard.presenter.MainActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.HomeFragment;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SetUpActivity;
import com.normerix.wizard.knowledgewizard.ui.my.fragemt.MyFragment;
import com.normerix.wizard.knowledgewizard.ui.news.fragment.NewsFragment;
import com.normerix.wizard.knowledgewizard.ui.order.fragmet.OrderFragment;
import com.normerix.wizard.knowledgewizard.util.Logutil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import cn.jpush.android.api.JPushInterface;

/**
 * Home screen: four tabs whose fragments live in the container, each added when its tab is first
 * shown, then shown or hidden (never replaced), so each keeps its state and gets onHiddenChanged.
 * The 发现 tab carries the unread-message badge.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Inject
    MainActivityPresenter presenter;

    /** Tab titles, also used as the fragment tags. */
    private static final String[] TITLES = {"首页", "发现", "已购", "我的"};
    private static final int[] ICONS = {R.drawable.tab_home, R.drawable.tab_news,
            R.drawable.tab_order, R.drawable.tab_my};
    private static final int NEWS_TAB = 1;

    private final List<Fragment> fragments = new ArrayList<>();
    private TextView newsBadge;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        // Registered before the fragments are added: NewsFragment posts NewsEvent from onResume.
        EventBus.getDefault().register(this);
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TITLES.length; i++) {
            // After a recreation the manager already holds the fragments; reuse them.
            Fragment fragment = fm.findFragmentByTag(TITLES[i]);
            fragments.add(fragment != null ? fragment : newFragment(i));
        }
        // Only the first tab is added now; the others are added when first shown, so that
        // NewsFragment does not list (and so mark read) the messages before its tab is opened.
        showFragment(0);

        // Icon and text follow the tab's selected state (state lists in layout_tab).
        for (int i = 0; i < TITLES.length; i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(getLayoutInflater(), binding.tabLayout, false);
            tab.ivIcon.setImageResource(ICONS[i]);
            tab.tvText.setText(TITLES[i]);
            tab.tvMsg.setVisibility(View.GONE);
            if (i == NEWS_TAB) {
                newsBadge = tab.tvMsg;
            }
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tab.getRoot()), i == 0);
        }
    }

    @Override
    public void initData() {
        presenter.msgNumApi();
        String versionName = SetUpActivity.getAppVersionName(this);
        // Without a version name there is nothing to compare against.
        if (!TextUtils.isEmpty(versionName)) {
            presenter.getVersionApi(versionName);
        }
        String registrationId = JPushInterface.getRegistrationID(this);
        if (!TextUtils.isEmpty(registrationId)) {
            presenter.setRegistrationidApi(registrationId);
        }
    }

    @Override
    public void initEvent() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new NewsFragment();
            case 2:
                return new OrderFragment();
            default:
                return new MyFragment();
        }
    }

    private void showFragment(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                if (!fragments.get(i).isAdded()) {
                    ft.add(R.id.container, fragments.get(i), TITLES[i]);
                }
                ft.show(fragments.get(i));
            } else if (fragments.get(i).isAdded()) {
                ft.hide(fragments.get(i));
            }
        }
        // At once, so that isAdded() above holds for the next tap.
        ft.commitNow();
    }

    /**
     * NewsFragment has shown the messages, so the unread count is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsEvent(NewsEvent event) {
        presenter.msgNumApi();
    }

    /**
     * data holds the unread count as text. A refused reply (no number) hides the badge.
     */
    public void setKfQcodeBean(KfQcodeBean body) {
        int count = 0;
        if (body != null && !TextUtils.isEmpty(body.getData())) {
            try {
                count = Integer.parseInt(body.getData().trim());
            } catch (NumberFormatException e) {
                count = 0;
            }
        }
        newsBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        newsBadge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Only called with a version the server holds as newer than this one.
     */
    public void setVersionBean(final VersionBean bean) {
        new AlertDialog(this).builder().setTitle("发现新版本 V" + bean.getVersion())
                .setMsg(bean.getContent())
                .setPositiveButton("立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(bean.getUrl())) {
                            return;
                        }
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
                        } catch (ActivityNotFoundException e) {
                            showToast("未找到可以打开下载地址的应用");
                        }
                    }
                }).setNegativeButton("以后再说", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    /**
     * The push id is stored on the signed-in user.
     */
    public void setcancelFollowBean(cancelFollowBean body) {
        Logutil.e("registrationid saved: " + body.getMsg());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
