/*
 * Loads the URL passed as the string extra url into the layout's web view during initView, without
 * changing any web settings. It sets no title and handles neither links nor the Back key itself.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.databinding.ActivityWebviewBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {

    }

    @Override
    public void initView() {
        String  url = getIntent().getStringExtra("url");
        binding.web.loadUrl(url);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
