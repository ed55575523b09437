/*
 * Declares a screen for the ActivityDisputeSettlementBinding layout whose hooks are all empty, so
 * it adds nothing beyond what BaseActivity does with that binding.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.databinding.ActivityDisputeSettlementBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;

public class DisputeSettlementActivity extends BaseActivity<ActivityDisputeSettlementBinding> {
    /**
     * No injection happens, so this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
