/*
 * Handles the settings screen's requests: closing the account, logging out and fetching the app
 * download link. Each is posted through OkGo and answered through the activity stored by
 * attachView. The two account calls share the cancelFollowBean reply type and both report to
 * setcancelFollowBean. The activity therefore receives both through one method, and the reply
 * alone does not show which call produced it. Only the link request checks the result itself; the
 * account replies go to the activity unchecked, and failures show the exception message as a
 * toast.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.bean.AppLinkBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SetUpActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class SetUpActivityPresenter {
    private SetUpActivity activity;
   @Inject
    public SetUpActivityPresenter(){
    }

    public void attachView(SetUpActivity activity){
        this.activity = activity;
    }

    /**
     * 注销
     */
    public void getzsIphoneAdminApi(){
        // The body is passed on whatever its result, so the activity must check for success itself
        // before acting on a closed account.
        OkGo.<cancelFollowBean>post("https://api.example/service/fsb/zsIphoneAdmin/logoff")
                .tag(this)
                .execute(new HttpBaskPre<cancelFollowBean>(activity) {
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

    /**
     * 退出登录
     */
    public void getLogoutApi(){
        // Differs from getzsIphoneAdminApi only in the endpoint path. Its reply reaches the same
        // activity method.
        OkGo.<cancelFollowBean>post("https://api.example/service/fsb/zsIphoneAdmin/logout")
                .tag(this)
                .execute(new HttpBaskPre<cancelFollowBean>(activity) {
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

    /**
     * 获取下载地址
     */
    public void getappLinkApi(){
        // Unlike the two account calls, this one requires result "ok" and non-null data before
        // calling setAppLinkBean; otherwise the server message is shown as a toast.
        OkGo.<BaseResult<AppLinkBean>>post("https://api.example/service/fsb/glAppMsg/appLink")
                .tag(this)
                .execute(new HttpBaskPre<BaseResult<AppLinkBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<AppLinkBean>> response) {
                        BaseResult<AppLinkBean> body = response.body();
                        if(body.getResult().equals("ok")){
                            AppLinkBean data = body.getData();
                            if(data!=null){
                                activity.setAppLinkBean(data);
                            }
                        }else{
                            activity.showToast(body.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<AppLinkBean>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

}
