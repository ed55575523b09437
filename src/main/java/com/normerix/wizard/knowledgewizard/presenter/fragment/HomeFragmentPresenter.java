/*
 * Runs the home screen's server calls. Each public method posts a form request through OkGo and
 * passes the parsed body to the attached HomeFragment. Request exceptions become a toast in every
 * call except the book-list one. The first-follow and actor-info calls share the same handling and
 * feed either setFirstFollowBean or setFirstFollowOneBean. attachView must run before any request
 * method, because each one reads fragment.getActivity() while building its callback.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import com.normerix.wizard.knowledgewizard.bean.FirstFollowBean;
import com.normerix.wizard.knowledgewizard.bean.KfQcodeBean;
import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.HomeFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class HomeFragmentPresenter {
    /**
     * This is the view that every callback writes back to. Callbacks read this field when a
     * response arrives, not when the request is sent.
     */
    private HomeFragment fragment;

    @Inject
    public HomeFragmentPresenter() {

    }
    public void attachView(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }


    /**
     * Posts with no parameters. On an "ok" result, a non-null payload goes to setFirstFollowBean
     * and a null one goes to setFirstFollowOneBean, so the fragment is told in both cases.
     */
    public void getFirstFollowApi() {
        // Tagging with this presenter puts its requests under one OkGo tag, so they can be
        // cancelled together by that tag.
        OkGo.<BaseResult<FirstFollowBean>>post("https://api.service.example/hongliaowang/fsb/glMate/getFirstFollow")
                .tag(this)
                .execute(new HttpBaskPre<BaseResult<FirstFollowBean>>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseResult<FirstFollowBean>> response) {
                        BaseResult<FirstFollowBean> bean = response.body();
                        // The match is exact and case-sensitive, so a result of "OK" or "error"
                        // falls through to the toast branch with the server's msg.
                        if (bean.getResult().equals("ok")) {
                            FirstFollowBean firstFollowBean = bean.getData();
                            if(firstFollowBean != null ) {
                                fragment.setFirstFollowBean(firstFollowBean);

                            }else{
                                fragment.setFirstFollowOneBean();

                            }
                        } else {
                            fragment.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<FirstFollowBean>> response) {
                        // Request exceptions land here instead of in onSuccess, and the exception
                        // message is shown as it is.
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * Follows the same flow as getFirstFollowApi but sends a fansid form field to the actor-info
     * endpoint. It reports into the same two fragment methods, so the fragment cannot tell which
     * call produced the data.
     */
    public void getgetActorInfoApi(String fansid) {
        OkGo.<BaseResult<FirstFollowBean>>post("https://api.service.example/hongliaowang/fsb/admin/getActorInfo")
                .tag(this)
                .params("fansid", fansid)
                .execute(new HttpBaskPre<BaseResult<FirstFollowBean>>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseResult<FirstFollowBean>> response) {
                        BaseResult<FirstFollowBean> bean = response.body();
                        if (bean.getResult().equals("ok")) {
                            FirstFollowBean firstFollowBean = bean.getData();
                            if(firstFollowBean != null ) {
                                fragment.setFirstFollowBean(firstFollowBean);

                            }else{
                                fragment.setFirstFollowOneBean();

                            }
                        } else {
                            fragment.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<FirstFollowBean>> response) {
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * The body is passed to setKfQcodeBean without any result check, so the fragment also receives
     * non-"ok" replies and has to inspect them itself.
     */
    public void getKfQcodeApi() {
        OkGo.<KfQcodeBean>post("https://api.service.example/hongliaowang/fsb/glBook/getKfQcode")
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

    /**
     * Requests one page of the list, filtered by actorid, menuid and title. The type value is not
     * sent to the server; it is handed back with the result so the fragment knows how to apply it.
     * It is final because the anonymous callback captures it.
     */
    public void getMyBookListApi(String actorid,int pageNum,String menuid,String title, final int type) {
        OkGo.<MyBookListBean>post("https://api.service.example/hongliaowang/fsb/glMate/getMyBookList")
                .tag(this)
                .params("actorid", actorid)
                .params("pageNum", pageNum)
                .params("menuid", menuid)
                .params("title", title)
                .execute(new HttpBaskPre<MyBookListBean>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<MyBookListBean> response) {
                        MyBookListBean bean = response.body();
                        // Only an "ok" result reaches the fragment; any other result is dropped
                        // without a toast.
                        if (bean.getResult().equals("ok")) {

                            fragment.setMyBookListBean(bean,type);
                        }
                    }

                    @Override
                    public void onError(Response<MyBookListBean> response) {
                        // 请求失败
                    }
                });
    }

}
