/*
 * Shows the signed-in account's nickname, sex and head image, and lets the user pick a sex label
 * or open a nickname dialog. initView requests the account data from the presenter, and
 * setAdminInfoBean fills the views from the returned AdminInfoBean and only then wires the
 * nickname row. Each tap on the gender row builds a new options picker whose choice rewrites the
 * sex label.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.databinding.ActivityAccountInformationBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.dialog.CartDialog;
import com.normerix.wizard.knowledgewizard.presenter.AccountInformationActivityPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountInformationActivity extends BaseActivity<ActivityAccountInformationBinding> {
    @Inject
    AccountInformationActivityPresenter presenter;
    private RxPermissions rxPermissions;
    /**
     * Replaced by a new picker on every gender-row click.
     */
    OptionsPickerView pvOptions;
    /**
     * Index 0 holds the label shown for sex code 1 and index 1 the label for code 2, and the
     * picker's selected index reads straight from this list.
     */
    private List<String> sexOptions;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        setTitle("账号信息");
        setTitleLeftImg(R.mipmap.zuobian);

        // Sent before sexOptions is filled, which works because the list is only read on a gender
        // click or a picker selection.
        presenter.getAdminInfoApi();

        sexOptions = new ArrayList<>();
        sexOptions.add("男");
        sexOptions.add("女");
    }

    @Override
    public void initEvent() {
        binding.rlGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelector();
                // The picker is passed sexOptions on every click because each rebuilt picker starts
                // without options.
                pvOptions.setPicker(sexOptions);
                pvOptions.show();
            }
        });
    }

    public void setAdminInfoBean(AdminInfoBean data) {
        if (data != null) {
            binding.tvNickname.setText(data.getUsername());
            // Any sex code other than 1 or 2 leaves tvSex as it was.
            if (data.getSex() == 1) {
                binding.tvSex.setText("男");
            } else if (data.getSex() == 2) {
                binding.tvSex.setText("女");
            }
            Glide.with(this).load(data.getHeadimgurl()).into(binding.ivHeadPortrait);

            // Attached only after data arrives, and replaced on each later call, so the dialog
            // always starts from the latest username.
            binding.rlNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = LayoutInflater.from(AccountInformationActivity.this).inflate(R.layout.view_nicknamedialog, null);
                    final CartDialog cartDialog = new CartDialog(AccountInformationActivity.this, view, false, true);

                    EditText ed_msg = view.findViewById(R.id.ed_msg);
                    Button buttonPos = view.findViewById(R.id.btn_pos);
                    Button buttonNeg = view.findViewById(R.id.btn_neg);

                    // Pre-fills the dialog with the current username.
                    ed_msg.setText(data.getUsername());
                    buttonPos.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A blank name, after trimming, only shows a toast and the dialog
                            // stays open.
                            if (TextUtils.isEmpty(ed_msg.getText().toString().trim())) {
                                showToast("请输入名字");

                            }

                        }
                    });
                    buttonNeg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cartDialog.dismiss();
                        }
                    });
                    // With outside taps disabled, the dialog closes through the negative button.
                    cartDialog.setCanceledOnTouchOutside(false);
                    cartDialog.show();
                }

            });
        }
    }

    @Override
    public void initData() {

    }


    /**
     * Builds a fresh picker each time, with the first option selected, so it always opens on index
     * 0 whatever tvSex shows.
     */
    private void initSelector() {
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // options1 indexes sexOptions; the choice only changes the tvSex label.
            binding.tvSex.setText(sexOptions.get(options1));
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字

                .setSubCalSize(16)//确定和取消文字大小

                .setSubmitColor(0xFFFF6767)//确定按钮文字颜色

                .setCancelColor(0xFF999999)//取消按钮文字颜色

                .setTitleBgColor(0xFFF4F4F4)//标题背景颜色

                .setTitleSize(45)//标题文字大小
                .setContentTextSize(18)//滚轮文字大小

                .setTextColorCenter(0xff333333)//选中文字颜色

                .setTextColorOut(0xFF999999)//非中间文字颜色

                .setDividerColor(0xffEEEEEE)//分割线的颜色

                .setCyclic(false, false, false)//循环滚动

                .setSelectOptions(0, 0, 0)  //默认选中项

                .setOutSideCancelable(true)// 点击外部dismiss
                .isDialog(false)//是否显示为对话框样式

                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。

                .setLineSpacingMultiplier(1.5f)//条目间距倍数
                .build();
    }
}
