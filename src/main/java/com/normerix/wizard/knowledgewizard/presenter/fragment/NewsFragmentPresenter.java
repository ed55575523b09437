/*
 * Backs the message screen with two requests, a paged and title-filtered message list and a
 * message count, both reported to the attached NewsFragment. The list call forwards only "ok"
 * results with non-null data and toasts any other result. The count call passes its body on
 * without a check. attachView must come before either call.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.MsgListBean;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.news.fragment.NewsFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class NewsFragmentPresenter {
    private NewsFragment fragment;

    @Inject
    public NewsFragmentPresenter() {

    }
    public void attachView(NewsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * pageNum and title are sent as form fields. The whole MsgListBean, not just its data, is
     * handed to setMsgListBean.
     */
    public void getMsgListApi(int pageNum,String title) {
        // 简单的POST请求
        OkGo.<MsgListBean>post("https://api.service.example/hongliaowang/fsb/glAppMsg/msgList")
                .tag(this)
                    .params("pageNum", pageNum)
                    .params("title", title)
                .execute(new HttpBaskPre<MsgListBean>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<MsgListBean> response) {
                        MsgListBean bean = response.body();
                        if (bean.getResult().equals("ok")) {
                            // An "ok" result with null data reaches neither the fragment nor a
                            // toast.
                            if(bean.getData() != null ){
                                fragment.setMsgListBean(bean);
                            }

                        } else {
                            fragment.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<MsgListBean> response) {
                        // 请求失败
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }

    public void msgNumApi() {
        // The count reply is parsed as KfQcodeBean and delivered through setKfQcodeBean without a
        // result check.
        OkGo.<KfQcodeBean>post("https://api.service.example/hongliaowang/fsb/glAppMsg/msgNum")
                .tag(this)
                .execute(new HttpBaskPre<KfQcodeBean>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<KfQcodeBean> response) {
                        KfQcodeBean bean = response.body();
                        fragment.setKfQcodeBean(bean);
                    }

                    @Override
                    public void onError(Response<KfQcodeBean> response) {
                        // 请求失败
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }

}
