/*
 * Drives the order list screen: it fetches pages of bought books and sends delete and zhiding
 * requests for a single order, reporting each outcome to the attached ImmediateOrderFragemnt.
 * attachView must be called first, because every request reads fragment.getActivity() when its
 * callback is built. Only the list call checks for an "ok" result; the two single-order calls hand
 * the raw cancelFollowBean to the fragment to judge.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import com.normerix.wizard.knowledgewizard.bean.BuyBookBean;
import com.normerix.wizard.knowledgewizard.bean.cancelFollowBean;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.order.fragmet.ImmediateOrderFragemnt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class ImmediateOrderFragemntPresenter {
    private ImmediateOrderFragemnt fragment;

    @Inject
    public ImmediateOrderFragemntPresenter() {

    }
    public void attachView(ImmediateOrderFragemnt fragment) {
        this.fragment = fragment;
    }

    /**
     * pageNum, searchType and title go to the server. inEdit stays local and is passed back with
     * the result; it is final so the anonymous callback can capture it.
     */
    public void getBuyBookApi(int pageNum, int searchType, String title, final int  inEdit) {

        OkGo.<BuyBookBean>post("https://api.service.example/hongliaowang/fsb/glBook/buyBook")
                .tag(this)
                .params("pageNum", pageNum)
                .params("searchType", searchType)
                .params("title", title)
                .execute(new HttpBaskPre<BuyBookBean>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<BuyBookBean> response) {
                        BuyBookBean bean = response.body();
                        // Requires an exact "ok" match. Otherwise the server's msg is toasted and
                        // setBuyBookBean is not called.
                        if (bean.getResult().equals("ok")) {
                            fragment.setBuyBookBean(bean,inEdit);

                        } else {
                            fragment.showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BuyBookBean> response) {
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }

    public void getDeleteOrderApi(String id) {
        // Posts the order id, and the response body goes straight to setcancelFollowBean whatever
        // its result field holds.
        OkGo.<cancelFollowBean>post("https://api.service.example/hongliaowang/fsb/order/deleteOrder")
                .tag(this)
                .params("id", id)
                .execute(new HttpBaskPre<cancelFollowBean>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<cancelFollowBean> response) {
                        cancelFollowBean bean = response.body();
                        fragment.setcancelFollowBean(bean);
                    }

                    @Override
                    public void onError(Response<cancelFollowBean> response) {
                        // 请求失败
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 置顶
     * @param zhiding 置顶状态
     */
    public void getSetZhidingApi(String id,String zhiding) {
        // Sends the order id with the given zhiding value and routes the reply to
        // setcancelZhidingBean rather than the delete callback. This lets the fragment tell the
        // two replies apart, even though both are parsed as cancelFollowBean.
        OkGo.<cancelFollowBean>post("https://api.service.example/hongliaowang/fsb/order/setZhiding")
                .tag(this)
                .params("id", id)
                .params("zhiding", zhiding)
                .execute(new HttpBaskPre<cancelFollowBean>(fragment.getActivity()) {
                    @Override
                    public void onSuccess(Response<cancelFollowBean> response) {
                        cancelFollowBean bean = response.body();
                        fragment.setcancelZhidingBean(bean);
                    }

                    @Override
                    public void onError(Response<cancelFollowBean> response) {
                        // 请求失败
                        fragment.showToast(response.getException().getMessage());
                    }
                });
    }

}
