/*
 * Runs an account page: it asks the injected presenter for the account record and the app link
 * record, and the presenter hands them back through setAdminInfoBean and setAppLinkBean. Those
 * methods fill the header, balance and avatar, and wire the link rows. The requests go out in
 * initView and again on every onResume, so each return to the screen fetches both again. Fixed
 * rows open their screens through onClick, which initData sets up; the message row's listener is
 * later replaced by one that carries the message-setting extras.
 */
package com.normerix.wizard.knowledgewizard.ui.my.fragemt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseFragment;
import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.bean.AppLinkBean;
import com.normerix.wizard.knowledgewizard.databinding.FragmentMyBinding;
import com.normerix.wizard.knowledgewizard.di.component.FragmentV4Component;
import com.normerix.wizard.knowledgewizard.presenter.fragment.MyFragmentPresenter;
import com.normerix.wizard.knowledgewizard.ui.my.activity.AccountInformationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MerchantApplicationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MessageNotificationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SetUpActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SizeGuideActivity;

import javax.inject.Inject;

public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener {

    @Inject
    MyFragmentPresenter presenter;

    @Override
    public void setupFragmentComponent(FragmentV4Component fragmentV4Component) {
        // Injection must come first: presenter stays null until inject fills it, so calling
        // attachView before it would throw.
        fragmentV4Component.inject(this);
        presenter.attachView(this);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    protected void initData() {
        //设置
        binding.rlSetUp.setOnClickListener(this);
        //商户申请
        binding.rlMerchantApplication.setOnClickListener(this);
        //消息通知
        binding.rlMessageNotification.setOnClickListener(this);
        //我的人像
        binding.rlMyImg.setOnClickListener(this);
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        presenter.getAdminInfoApi();
        presenter.getappLinkApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getAdminInfoApi();
        presenter.getappLinkApi();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The message-notification case only runs until
        // setAppLinkBean replaces that row's listener, and ids with no case do nothing.
        switch (v.getId()){
            case R.id.rl_my_img:
                //我的人像: 账号信息
                skipActivity(getContext(), AccountInformationActivity.class);
                break;
            case R.id.rl_set_up:
                //设置
                skipActivity(getContext(),SetUpActivity.class);
                break;
            case R.id.rl_Merchant_application:
                //商户申请
                skipActivity(getContext(),MerchantApplicationActivity.class);
                break;
            case R.id.rl_Message_notification:
                //消息通知
                skipActivity(getContext(), MessageNotificationActivity.class);
                break;
        }
    }

    /**
     * Shows one of two header layouts: llMy when the phone is a non-empty string, llMyOne
     * otherwise. Both branches write the ID line into the same tvMyPohe view, and a null bean
     * leaves the view unchanged.
     */
    public void setAdminInfoBean(AdminInfoBean adminInfoBean) {
        if (adminInfoBean!=null){
            if (!(adminInfoBean.getPhone().equals(""))){
                binding.llMy.setVisibility(View.VISIBLE);
                binding.tvMyName.setText(adminInfoBean.getUsername());
                binding.tvMyPohe.setText("ID:"+adminInfoBean.getBid());
            }else {
                binding.llMyOne.setVisibility(View.VISIBLE);
                binding.tvMyNameOne.setText(adminInfoBean.getUsername());
                binding.tvMyPohe.setText("ID:"+adminInfoBean.getBid());
            }
            //账户余额
            binding.tvTixianjiner.setText(adminInfoBean.getUsebalance()+"元");
            //用户头像
            Glide.with(getContext())
                    .load(adminInfoBean.getHeadimgurl())
                    .placeholder(R.color.c_E1E1E1)
                    .into(binding.imgHome);
        }
    }

    /**
     * Wires the link rows with listeners that capture this body, so each non-null call replaces
     * them with ones using the newest links. A null body leaves earlier listeners in place, and in
     * this file the wallet, dispute and disclaimer rows get listeners only here.
     */
    public void setAppLinkBean(AppLinkBean body) {
        if (body!=null){
            //消息通知
            binding.rlMessageNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MessageNotificationActivity.class);
                    intent.putExtra("MsgSetting",body.getMsgSettingOther());
                    intent.putExtra("Huawei",body.getMsgSettingHuawei());
                    intent.putExtra("Xiaomi",body.getMsgSettingXiaomi());
                    intent.putExtra("Oppo",body.getMsgSettingOppo());
                    intent.putExtra("Vivo",body.getMsgSettingVivo());
                    intent.putExtra("Meizu",body.getMsgSettingMeizu());
                    startActivity(intent);
                }
            });
            //钱包指引
            binding.rlWodeqianbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All three guide rows open SizeGuideActivity with a url and a type number: 1
                    // for wallet, 2 for dispute and 3 for disclaimer.
                    skipActivity(getContext(), SizeGuideActivity.class,"url",body.getWallet(),"type",1);
                }
            });
            //纠纷解决
            binding.rlDisputeSettlement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipActivity(getContext(), SizeGuideActivity.class,"url",body.getDispute(),"type",2);
                }
            });
            //免责声明
            binding.rlDisclaimer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipActivity(getContext(), SizeGuideActivity.class,"url",body.getDisclaimer(),"type",3);
                }
            });
        }
    }
}
