/*
 * Presenter that fetches admin info for AccountInformationActivity. attachView must be called
 * before getAdminInfoApi, because the callbacks call straight into the stored activity. A result
 * of "ok" with non-null data goes to setAdminInfoBean, while any other result or a network error
 * is shown as a toast.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.my.activity.AccountInformationActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class AccountInformationActivityPresenter {

    private AccountInformationActivity activity;

    @Inject
    public AccountInformationActivityPresenter() {
    }

    public void attachView(AccountInformationActivity activity) {
        this.activity = activity;
    }

    public void getAdminInfoApi() {

        // Tagging the request with this presenter lets OkGo cancel it by that tag.
        OkGo.<BaseResult<AdminInfoBean>>post("https://api.example/hongliaowang/fsb/admin/getAdminInfo")
                .tag(this)
                .execute(new HttpBaskPre<BaseResult<AdminInfoBean>>(activity
                ) {
                    @Override
                    public void onSuccess(Response<BaseResult<AdminInfoBean>> response) {
                        BaseResult<AdminInfoBean> body = response.body();
                        if (body.getResult().equals("ok")) {
                            AdminInfoBean bean = body.getData();
                            // When the result is "ok" but data is null, the activity receives
                            // nothing at all, not even a toast.
                            if (bean != null) {
                                activity.setAdminInfoBean(bean);
                            }
                        } else {
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<AdminInfoBean>> response) {
                        // A network failure shows the exception's message as a toast.
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }
}
