/*
 * Presenter for MainActivity that runs three independent posts: it sends a registration id, reads
 * a message count and checks the app version. Every callback reports back through the stored
 * activity, so attachView must be called first. Results other than "ok" and network errors become
 * toasts in setRegistrationidApi and getVersionApi. msgNumApi forwards its body without looking at
 * the result.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.VersionBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class MainActivityPresenter {

    private MainActivity activity;

    @Inject
    public MainActivityPresenter() {
    }

    public void attachView(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the registration id as the only form parameter. The reply is parsed as
     * cancelFollowBean, and on "ok" the whole body is passed on.
     */
    public void setRegistrationidApi(String registrationid) {

        // All three requests use this presenter as their OkGo tag, so a single cancel by tag stops
        // whichever of them is still running.
        OkGo.<cancelFollowBean>post("https://api.example/hongliaowang/fsb/zsIphoneAdmin/setRegistrationid")
                .tag(this)
                .params("registrationid", registrationid)
                .execute(new HttpBaskPre<cancelFollowBean>(activity
                ) {
                    @Override
                    public void onSuccess(Response<cancelFollowBean> response) {
                        cancelFollowBean body = response.body();
                        if (body.getResult().equals("ok")) {
                            activity.setcancelFollowBean(body);
                        } else {
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<cancelFollowBean> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * The result is not checked: the parsed KfQcodeBean goes to setKfQcodeBean whatever it
     * contains. Only a network failure produces a toast.
     */
    public void msgNumApi() {

        OkGo.<KfQcodeBean>post("https://api.example/hongliaowang/fsb/glAppMsg/msgNum")
                .tag(this)
                .execute(new HttpBaskPre<KfQcodeBean>(activity
                ) {
                    @Override
                    public void onSuccess(Response<KfQcodeBean> response) {
                        KfQcodeBean body = response.body();
                        activity.setKfQcodeBean(body);
                    }

                    @Override
                    public void onError(Response<KfQcodeBean> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * Posts the given version string. An "ok" result with non-null data calls setVersionBean, and
     * an "ok" result without data does nothing.
     */
    public void getVersionApi(String version) {

        OkGo.<BaseResult<VersionBean>>post("https://api.example/hongliaowang/fsb/zsIphoneAdmin/getVersion")
                .tag(this)
                .params("version", version)
                .execute(new HttpBaskPre<BaseResult<VersionBean>>(activity
                ) {
                    @Override
                    public void onSuccess(Response<BaseResult<VersionBean>> response) {
                        BaseResult<VersionBean> body = response.body();
                        if (body.getResult().equals("ok")) {
                            VersionBean bean = body.getData();
                            if (bean != null) {
                                activity.setVersionBean(bean);
                            }
                        } else {
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<VersionBean>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }


}
