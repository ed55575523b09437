/*
 * Loads data for the profile screen: the admin's info and an app link, each posted with no
 * parameters and delivered to the attached MyFragment. Both calls follow the same pattern. An "ok"
 * result with a non-null payload is passed on, an "ok" result with a null payload is ignored, and
 * any other result or request exception becomes a toast. attachView must run before either call,
 * because fragment.getActivity() is read when each request is set up.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.bean.AppLinkBean;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.my.fragemt.MyFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class MyFragmentPresenter {
    private MyFragment fragment;

    @Inject
    public MyFragmentPresenter() {

    }
    /**
     * Both callbacks read this field when their response arrives, so calling this again redirects
     * even requests that are already in flight.
     */
    public void attachView(MyFragment fragment) {
        this.fragment = fragment;
    }
    public void getAdminInfoApi() {
        OkGo.<BaseResult<AdminInfoBean>>post("https://api.service.example/hongliaowang/fsb/admin/getAdminInfo")
                .tag(this)
                .execute(new HttpBaskPre<BaseResult<AdminInfoBean>>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseResult<AdminInfoBean>> response) {
                        BaseResult<AdminInfoBean> bean = response.body();
                        if (bean.getResult().equals("ok")) {
                            AdminInfoBean adminInfoBean = bean.getData();
                            // A null payload on an "ok" result leaves the fragment untouched and
                            // shows no toast.
                            if(adminInfoBean != null ) {
                                fragment.setAdminInfoBean(adminInfoBean);

                            }

                        } else {
                            fragment.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<AdminInfoBean>> response) {
                        // 请求失败
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }


    /**
     * Mirrors getAdminInfoApi against the app-link endpoint. For example, result "ok" with data
     * present calls setAppLinkBean, while result "fail" shows its msg as a toast.
     */
    public void getappLinkApi() {
        OkGo.<BaseResult<AppLinkBean>>post("https://api.service.example/hongliaowang/fsb/glAppMsg/appLink")
                .tag(this)
                .execute(new HttpBaskPre<BaseResult<AppLinkBean>>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseResult<AppLinkBean>> response) {
                        BaseResult<AppLinkBean> bean = response.body();
                        if (bean.getResult().equals("ok")) {
                            AppLinkBean appLinkBean = bean.getData();
                            if(appLinkBean != null ) {
                                fragment.setAppLinkBean(appLinkBean);

                            }

                        } else {
                            fragment.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<AppLinkBean>> response) {
                        // 请求失败
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }
}
