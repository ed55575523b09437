/*
 * Presenter that loads a paged book list for ClassificationActivity. It posts the actor id, page
 * number, menu id and title, and on an "ok" result it passes the whole body to setMyBookListBean.
 * attachView must be called first.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ClassificationActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class ClassificationActivityPresenter {

    private ClassificationActivity activity;


    @Inject
    public ClassificationActivityPresenter() {

    }

    public void attachView(ClassificationActivity activity) {
        this.activity = activity;
    }

    /**
     * editQuery is not sent to the server. The callback captures it and hands it back to the
     * activity along with the result.
     */
    public void getMyBookListApi(String actorid, int pageNum, String menuid, String title, int editQuery) {

        OkGo.<MyBookListBean>post("https://api.example/hongliaowang/fsb/glMate/getMyBookList")
                .tag(this)
                .params("actorid", actorid)
                .params("pageNum", pageNum)
                .params("menuid", menuid)
                .params("title", title)
                .execute(new HttpBaskPre<MyBookListBean>(activity) {
                    @Override
                    public void onSuccess(Response<MyBookListBean> response) {
                        MyBookListBean body = response.body();
                        // A result other than "ok" is ignored, and onError below is empty, so the
                        // activity hears nothing in either case.
                        if (body.getResult().equals("ok")) {
                            activity.setMyBookListBean(body, editQuery);
                        }
                    }

                    @Override
                    public void onError(Response<MyBookListBean> response) {

                    }
                });
    }
}
