/*
 * Runs the search screen's only request. getMyBookListApi posts the actor, page number, menu and
 * title to the book-list endpoint and passes the whole MyBookListBean to the activity stored by
 * attachView.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.activity.SearchActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class SearchActivityPresenter {


    /**
     * Set by attachView and used by the HttpBaskPre wrapper and the success callback, so it must
     * be attached before a search.
     */
    private SearchActivity activity;
   @Inject
    public SearchActivityPresenter(){

    }

    public void attachView(SearchActivity activity){
        this.activity = activity;
    }


    /**
     * pageNum is sent as given; the presenter keeps no paging state, so the activity decides which
     * page to request. Only a result of "ok" reaches setMyBookListBean.
     */
    public void getMyBookListApi(String actorid, int pageNum, String menuid, String title){
        OkGo.<MyBookListBean>post("https://api.example/service/fsb/glMate/getMyBookList")
                .tag(this)
                .params("actorid",actorid)
                .params("pageNum",pageNum)
                .params("menuid",menuid)
                .params("title",title)
                .execute(new HttpBaskPre<MyBookListBean>(activity) {
                    @Override
                    public void onSuccess(Response<MyBookListBean> response) {
                        MyBookListBean body = response.body();
                        if(body.getResult().equals("ok")){
                            activity.setMyBookListBean(body);
                        }

                    }

                    @Override
                    public void onError(Response<MyBookListBean> response) {

                    }
                });

    }

}
