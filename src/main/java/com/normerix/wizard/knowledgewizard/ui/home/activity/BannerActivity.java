/*
 * A screen whose only work is to log the string list passed in the intent extra "data" when its
 * view is set up; its injection, data and event hooks are empty.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.databinding.ActivityBannerBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.util.Logutil;

public class BannerActivity extends BaseActivity<ActivityBannerBinding> {

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {

    }

    @Override
    public void initView() {
        // getStringArrayListExtra yields null when the extra is absent, and the concatenation then
        // logs the word null.
        Logutil.e("打印data====="+getIntent().getStringArrayListExtra("data"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
