/*
 * Collects a merchant application of name, WeChat id and a third optional field, and shows a QR
 * code image. initData asks the presenter for the QR code, which arrives in setKfQcodeBean. The
 * submit button validates the fields and calls saveApplypi, and setcancelFollowBean reports
 * success with a toast.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.databinding.ActivityMerchantApplicationBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.presenter.MerchantApplicationActivityPresenter;

import javax.inject.Inject;

public class MerchantApplicationActivity extends BaseActivity<ActivityMerchantApplicationBinding> {
    @Inject
    MerchantApplicationActivityPresenter presenter;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        setTitle("商家申请");
        setTitleLeftImg(R.mipmap.zuobian);
    }

    @Override
    public void initData() {
        // Asks for the QR code image, which arrives in setKfQcodeBean.
        presenter.getKfQcodeApi();
    }

    @Override
    public void initEvent() {
        binding.tvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.edName.getText().toString().trim();
                String weixin = binding.edWeixin.getText().toString().trim();
                String gjhao = binding.edGjhao.getText().toString().trim();
                // Checks name first and then WeChat id, stopping at the first blank one; gjhao is
                // not checked and may be sent empty.
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入申请人姓名");
                    return;
                } else if (TextUtils.isEmpty(weixin)) {
                    showToast("请输入微信号");
                    return;
                }

                presenter.saveApplypi(name,weixin,gjhao);

            }
        });
    }

    public void setKfQcodeBean(KfQcodeBean body) {
        // body.getData() is passed to Glide as the image source for ivCode.
        Glide.with(this).load(body.getData()).into(binding.ivCode);
    }

    public void setcancelFollowBean(cancelFollowBean body) {
        // The body's contents are not read; any call counts as a successful save.
        showToast("保存成功");
    }
}
