/*
 * Sends the requests behind a paged follow list: a fetch filtered by title, plus cancel-follow,
 * switch, and two per-item text setters. Each is posted with OkGo and tagged with this presenter.
 * Results flow back into the attached activity, so attachView must run first. Only a result of
 * "ok" triggers the activity callback; any other result toasts the server message, and transport
 * failures toast the exception message. The four write calls report back with only an index: the
 * list position for cancel and switch, and a fixed 0 or 1 for the two setters.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.bean.FollowBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PayAttentionMerchantsActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import javax.inject.Inject;

public class PayAttentionMerchantsActivityPresenter {
    /**
     * Null until attachView; every callback below calls into it.
     */
    private PayAttentionMerchantsActivity activity;

    @Inject
    public PayAttentionMerchantsActivityPresenter() {
    }

    public void attachView(PayAttentionMerchantsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only pageNum and title reach the server. type is returned untouched with the whole
     * FollowBean through setFollowBean(body, type), so the activity can branch on it.
     */
    public void getFollowApi(int pageNum, String title, int type) {
        PostRequest<FollowBean> request = OkGo.<FollowBean>post("https://api.appserver.example/hongliaowang/fsb/admin/follow").tag(this)
                .params("pageNum", pageNum)
                .params("title", title);
        request.execute(new HttpBaskPre<FollowBean>(activity) {
            @Override
            public void onSuccess(Response<FollowBean> response) {
                FollowBean body = response.body();
                if (body.getResult().equals("ok")) {
                    activity.setFollowBean(body, type);
                } else {
                    activity.showToast(body.getMsg());
                }
            }

            @Override
            public void onError(Response<FollowBean> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }


    /**
     * Only fansid goes to the server. position is the caller's list index, echoed back through
     * setcancelFollowBean(position) on any "ok" reply, whether or not data is null, so the
     * activity can update that row.
     */
    public void getCancelFollowApi(String fansid, int position) {
        PostRequest<BaseResult<cancelFollowBean>> request = OkGo.<BaseResult<cancelFollowBean>>post("https://api.appserver.example/hongliaowang/fsb/admin/cancelFollow").tag(this)
                .params("fansid", fansid);
        request.execute(new HttpBaskPre<BaseResult<cancelFollowBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<cancelFollowBean>> response) {
                BaseResult<cancelFollowBean> body = response.body();
                if (body.getResult().equals("ok")) {
                    cancelFollowBean data = body.getData();
                    if (data==null) {
                        activity.setcancelFollowBean(position);
                    } else {
                        activity.setcancelFollowBean(position);
                    }
                } else {
                    activity.showToast(body.getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResult<cancelFollowBean>> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }


    /**
     * Same flow as getCancelFollowApi but at the swithActor endpoint, ending in
     * setSwithActorBean(position) on any "ok" reply.
     */
    public void getSwithActorApi(String fansid, int position) {
        PostRequest<BaseResult<cancelFollowBean>> request = OkGo.<BaseResult<cancelFollowBean>>post("https://api.appserver.example/hongliaowang/fsb/admin/swithActor").tag(this)
                .params("fansid", fansid);
        request.execute(new HttpBaskPre<BaseResult<cancelFollowBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<cancelFollowBean>> response) {
                BaseResult<cancelFollowBean> body = response.body();
                if (body.getResult().equals("ok")) {
                    cancelFollowBean data = body.getData();
                    if (data==null) {
                        activity.setSwithActorBean(position);
                    } else {
                        activity.setSwithActorBean(position);
                    }
                } else {
                    activity.showToast(body.getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResult<cancelFollowBean>> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }


    /**
     * Posts id and remarks. Success calls setcancelFollowBean1(0); the 0 separates this reply from
     * getsKeywordsApi, which reports 1 through the same callback.
     */
    public void getRemarksApi(String id, String remarks, int type) {
        PostRequest<BaseResult<cancelFollowBean>> request = OkGo.<BaseResult<cancelFollowBean>>post("https://api.appserver.example/hongliaowang/fsb/admin/setRemarks").tag(this)
                .params("id", id)
                .params("remarks", remarks);
        request.execute(new HttpBaskPre<BaseResult<cancelFollowBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<cancelFollowBean>> response) {
                BaseResult<cancelFollowBean> body = response.body();
                if (body.getResult().equals("ok")) {
                    cancelFollowBean data = body.getData();
                    if (data==null) {
                        activity.setcancelFollowBean1(0);
                    } else {
                        activity.setcancelFollowBean1(0);
                    }
                } else {
                    activity.showToast(body.getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResult<cancelFollowBean>> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * Mirror of getRemarksApi for keywords: it posts id and keywords and reports success as
     * setcancelFollowBean1(1), whatever data holds.
     */
    public void getsKeywordsApi(String id, String keywords, int type) {
        PostRequest<BaseResult<cancelFollowBean>> request = OkGo.<BaseResult<cancelFollowBean>>post("https://api.appserver.example/hongliaowang/fsb/admin/setKeywords").tag(this)
                .params("id", id)
                .params("keywords", keywords);
        request.execute(new HttpBaskPre<BaseResult<cancelFollowBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<cancelFollowBean>> response) {
                BaseResult<cancelFollowBean> body = response.body();
                if (body.getResult().equals("ok")) {
                    cancelFollowBean data = body.getData();
                    if (data==null) {
                        activity.setcancelFollowBean1(1);
                    } else {
                        activity.setcancelFollowBean1(1);
                    }
                } else {
                    activity.showToast(body.getMsg());
                }
            }

            @Override
            public void onError(Response<BaseResult<cancelFollowBean>> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }

}
