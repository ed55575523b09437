/*
 * Presenter behind LoginActivity with two requests. getWxLoginApi posts profile fields and hands
 * the returned DataDTO to setWxLoginBean. getappLinkApi fetches an AppLinkBean for setAppLinkBean.
 * Both turn a non-"ok" result or a network error into a toast. attachView must be called before
 * either request, since each callback uses the stored activity.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.bean.AppLinkBean;
import com.normerix.wizard.knowledgewizard.bean.WxLoginBean;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.activity.LoginActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class LoginActivityPresenter {

    private LoginActivity activity;

    @Inject
    public LoginActivityPresenter() {
    }

    public void attachView(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * All arguments are sent as form parameters. A token header is added by HttpBaskPre.onStart
     * only if user info with a token is already saved.
     */
    public void getWxLoginApi(String openid, String headimgurl, String unionid, String nickname, String sex, String adminid, String client) {

        OkGo.<WxLoginBean>post("https://api.example/hongliaowang/fsb/zsIphoneAdmin/wxLogin")
                .tag(this)
                .params("openid", openid)
                .params("headimgurl", headimgurl)
                .params("headimgurl", headimgurl)
                .params("unionid", unionid)
                .params("nickname", nickname)
                .params("sex", sex)
                .params("adminid", adminid)
                .params("client", client)
                .execute(new HttpBaskPre<WxLoginBean>(activity
                ) {
                    @Override
                    public void onSuccess(Response<WxLoginBean> response) {
                        WxLoginBean body = response.body();
                        if (body.getResult().equals("ok")) {
                            // Unlike getappLinkApi, this passes data on without a null check, so
                            // setWxLoginBean can receive null when the result is "ok" but no data
                            // is present.
                            WxLoginBean.DataDTO bean = body.getData();
                            activity.setWxLoginBean(bean);
                        } else {
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<WxLoginBean> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }


    /**
     * Sends no parameters. The reply is wrapped in BaseResult, and its data is forwarded only when
     * it is non-null.
     */
    public void getappLinkApi() {

        OkGo.<BaseResult<AppLinkBean>>post("https://api.example/hongliaowang/fsb/glAppMsg/appLink")
                .tag(this)
                .execute(new HttpBaskPre<BaseResult<AppLinkBean>>(activity
                ) {
                    @Override
                    public void onSuccess(Response<BaseResult<AppLinkBean>> response) {
                        BaseResult<AppLinkBean> body = response.body();
                        if (body.getResult().equals("ok")) {
                            AppLinkBean bean = body.getData();
                            if (bean != null) {
                                activity.setAppLinkBean(bean);
                            }
                        } else {
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<AppLinkBean>> response) {
                        // A network failure shows the exception's message as a toast.
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }
}
