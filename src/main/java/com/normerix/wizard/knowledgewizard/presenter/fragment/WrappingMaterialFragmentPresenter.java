/*
 * Fetches pages of the book list for the attached WrappingMaterialFragment, filtered by actorid,
 * liaoType and title, from the same list endpoint that HomeFragmentPresenter uses. Only responses
 * whose result is exactly "ok" reach the fragment. attachView must be called before the request.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import com.normerix.wizard.knowledgewizard.bean.MyBookListBean;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.WrappingMaterialFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class WrappingMaterialFragmentPresenter {
    private WrappingMaterialFragment fragment;

    @Inject
    public WrappingMaterialFragmentPresenter() {

    }
    public void attachView(WrappingMaterialFragment wrappingMaterialFragment) {
        this.fragment = wrappingMaterialFragment;
    }

    /**
     * editQuery is not sent to the server. It is final so the callback can capture it and pass it
     * back to setMyBookListBean with the result, which lets the fragment decide how to apply the
     * page.
     */
    public void getMyBookListApi(String actorid,int pageNum,int liaoType,String title, final int  editQuery) {
        OkGo.<MyBookListBean>post("https://api.service.example/hongliaowang/fsb/glMate/getMyBookList")
                .tag(this)
                .params("actorid", actorid)
                .params("pageNum", pageNum)
                .params("liaoType", liaoType)
                .params("title", title)
                .execute(new HttpBaskPre<MyBookListBean>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<MyBookListBean> response) {
                        MyBookListBean bean = response.body();
                        if (bean.getResult().equals("ok")) {

                            fragment.setMyBookListBean(bean,editQuery);
                        }
                    }

                    @Override
                    public void onError(Response<MyBookListBean> response) {
                        // 请求失败
                    }
                });
    }

}
