/*
 * Posts two form requests for the merchant application screen and hands each parsed reply back to
 * the attached activity. attachView must run before either request method, because both callbacks
 * read the activity field when they fire. Both requests are tagged with this presenter, so OkGo
 * can cancel them together by that tag. Neither reply is checked for a result code, and a network
 * or parse failure only shows a toast of the exception message.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MerchantApplicationActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import javax.inject.Inject;

public class MerchantApplicationActivityPresenter {
    /**
     * Set only by attachView and null until then; it is both the callback's host and the target of
     * every result.
     */
    private MerchantApplicationActivity activity;

    @Inject
    public MerchantApplicationActivityPresenter() {
    }

    public void attachView(MerchantApplicationActivity activity) {
        this.activity = activity;
    }

    /**
     * Posts with no parameters and passes whatever body OkGo parsed straight to setKfQcodeBean,
     * with no result check.
     */
    public void getKfQcodeApi() {
        PostRequest<KfQcodeBean> request = OkGo.<KfQcodeBean>post("https://api.appserver.example/hongliaowang/fsb/glBook/getKfQcode").tag(this);
        request.execute(new HttpBaskPre<KfQcodeBean>(activity) {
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
     * The three fields are sent as given, and the reply is forwarded whole, so the activity has to
     * judge success itself.
     */
    public void saveApplypi(String name, String wechat, String pub) {
        PostRequest<cancelFollowBean> request = OkGo.<cancelFollowBean>post("https://api.appserver.example/hongliaowang/fsb/glMessage/saveApply").tag(this)
                .params("name", name)
                .params("wechat", wechat)
                .params("pub", pub);
        request.execute(new HttpBaskPre<cancelFollowBean>(activity) {
            @Override
            public void onSuccess(Response<cancelFollowBean> response) {
                cancelFollowBean body = response.body();
                activity.setcancelFollowBean(body);
            }

            @Override
            public void onError(Response<cancelFollowBean> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }

}
