/*
 * Carries out the product-detail screen's server calls. Each public method posts form fields to
 * one endpoint through OkGo and passes the parsed reply to the activity stored by attachView.
 * attachView must therefore run before any request, because every callback and each HttpBaskPre
 * wrapper use that field. Most replies arrive wrapped in BaseResult and count only when result
 * equals "ok" and data is non-null. On another result the calls either show the server message as
 * a toast, open a dialog that closes the screen, or do nothing. Every network or parse failure
 * shows the exception message as a toast.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import android.view.View;

import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.bean.GlBookscanBean;
import com.normerix.wizard.knowledgewizard.bean.UsebalanceBean;
import com.normerix.wizard.knowledgewizard.bean.XcxPayBean;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import javax.inject.Inject;

public class ProductDetailsActivityPresenter {
    /**
     * Null until attachView is called. Each request hands it to HttpBaskPre, and each callback
     * calls back into it.
     */
    private ProductDetailsActivity activity;
   /**
    * Has no dependencies, so Dagger can build the presenter with no view; the view comes later
    * through attachView.
    */
   @Inject
    public ProductDetailsActivityPresenter(){

    }

    public void attachView(ProductDetailsActivity activity){
        this.activity = activity;
    }


    /**
     * Loads buy details for proid and passes them with the caller's type to setGlBookscanBean, the
     * same method glBookscanApi uses, so type is the only thing that tells the activity which of
     * the two calls answered. type is final so the anonymous callback can read it.
     */
    public void BuyDetailApi(String proid, final int type){
        // tag(this) marks the request with this presenter, so OkGo can cancel all of this
        // presenter's requests together by that tag.
        OkGo.<BaseResult<GlBookscanBean>>post("https://api.example/service/fsb/glBook/buyDetail")
                .tag(this)
                .params("proid",proid)
                .execute(new HttpBaskPre<BaseResult<GlBookscanBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<GlBookscanBean>> response) {
                        BaseResult<GlBookscanBean> body = response.body();
                        // A result other than "ok" is dropped here with no toast or dialog, unlike
                        // in getAdminInfoApi and glBookscanApi.
                        if(body.getResult().equals("ok")){
                            GlBookscanBean data = body.getData();
                            if(data!=null){
                                activity.setGlBookscanBean(data,type);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<GlBookscanBean>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 获取账户信息
     */
    public void getAdminInfoApi(){
        // Sends no form fields. The account data reaches the activity only through
        // setAdminInfoBean.
        OkGo.<BaseResult<AdminInfoBean>>post("https://api.example/service/fsb/admin/getAdminInfo")
                .tag(this)
                .execute(new HttpBaskPre<BaseResult<AdminInfoBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<AdminInfoBean>> response) {
                        BaseResult<AdminInfoBean> body = response.body();
                        if(body.getResult().equals("ok")){
                            AdminInfoBean data = body.getData();
                            if(data!=null){
                                activity.setAdminInfoBean(data);
                            }
                        }else{
                            // A result other than "ok" is treated as fatal for the screen: the
                            // server message appears in a dialog whose only button finishes the
                            // activity.
                            new AlertDialog(activity).builder()
                                    .setMsg(body.getMsg())
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            activity.finish();
                                        }
                                    })
                                    .show();
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<AdminInfoBean>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 补单
     */
    public void budanBuyApi(String proid){
        // Answers through setGlBookscan11Bean rather than setGlBookscanBean, so the activity
        // handles this reply apart from the detail loads. A result other than "ok" is ignored.
        OkGo.<BaseResult<GlBookscanBean>>post("https://api.example/service/fsb/glBook/budanBuy")
                .tag(this)
                .params("proid",proid)
                .execute(new HttpBaskPre<BaseResult<GlBookscanBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<GlBookscanBean>> response) {
                        BaseResult<GlBookscanBean> body = response.body();
                        if(body.getResult().equals("ok")){
                            GlBookscanBean data = body.getData();
                            if(data!=null){
                                activity.setGlBookscan11Bean(data);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<GlBookscanBean>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 产品数据
     */
    public void glBookscanApi(String proid, final int type){
        // Same request and success path as BuyDetailApi on a different endpoint, but a result
        // other than "ok" ends in the finishing dialog instead of being dropped.
        OkGo.<BaseResult<GlBookscanBean>>post("https://api.example/service/fsb/glBook/scan")
                .tag(this)
                .params("proid",proid)
                .execute(new HttpBaskPre<BaseResult<GlBookscanBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<GlBookscanBean>> response) {
                        BaseResult<GlBookscanBean> body = response.body();
                        if(body.getResult().equals("ok")){
                            GlBookscanBean data = body.getData();
                            if(data!=null){
                                activity.setGlBookscanBean(data,type);
                            }
                        }else{
                            // A product that cannot be loaded closes the screen once the user
                            // presses the dialog's only button.
                            new AlertDialog(activity).builder()
                            .setMsg(body.getMsg())
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.finish();
                                }
                            })
                                    .show();
                        }

                    }

                    @Override
                    public void onError(Response<BaseResult<GlBookscanBean>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 微信支付
     */
    public void nativewxPayApi(int  paysource,String proid,String price,String balance){
        // This method's name differs from nativeWXPayApi only by letter case. This one posts to
        // wxPay and reports to setnativewxPayBean.
        OkGo.<BaseResult<String>>post("https://api.example/service/fsb/interface/native/wxPay")
                .tag(this)
                .params("paysource",paysource)
                .params("proid",proid)
                .params("price",price)
                .params("balance",balance)
                .execute(new HttpBaskPre<BaseResult<String>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        BaseResult<String> body = response.body();
                        if(body.getResult().equals("ok")){
                            String data = body.getData();
                            // The data is logged before the null check, so a missing payload is
                            // logged as the text "null" by string concatenation.
                            Logutil.e("tag==================dddddddddddddddddd"+data);
                            if(data!=null){
                                // The reply is a plain string and reaches the activity unparsed.
                                activity.setnativewxPayBean(data);
                            }
                        }else{
                            // On a result other than "ok" only the server message is shown; the
                            // activity's setter is not called.
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<String>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }


    /**
     * 获取订单号
     */
    public void nativeWXPayApi(int  paysource,String proid,String price,String balance){
        // Takes the same four fields as nativewxPayApi: paysource, proid, price and balance. Only
        // the endpoint and the activity setter differ; the callback logic is the same.
        OkGo.<BaseResult<String>>post("https://api.example/service/fsb/order/getOrderNo")
                .tag(this)
                .params("paysource",paysource)
                .params("proid",proid)
                .params("price",price)
                .params("balance",balance)
                .execute(new HttpBaskPre<BaseResult<String>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<String>> response) {
                        BaseResult<String> body = response.body();
                        if(body.getResult().equals("ok")){
                            String data = body.getData();
                            Logutil.e("tag==================dddddddddddddddddd"+data);
                            if(data!=null){
                                activity.setnativeWXPayBean(data);
                            }
                        }else{
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<String>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 小程序支付
     */
    public void getXcxPayAPi(int  paysource,String proid,String price,String balance){
        // Same four fields again, but the reply is decoded into XcxPayBean, so the log line prints
        // that object's toString.
        OkGo.<BaseResult<XcxPayBean>>post("https://api.example/service/fsb/interface/native/getXcxPay")
                .tag(this)
                .params("paysource",paysource)
                .params("proid",proid)
                .params("price",price)
                .params("balance",balance)
                .execute(new HttpBaskPre<BaseResult<XcxPayBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResult<XcxPayBean>> response) {
                        BaseResult<XcxPayBean> body = response.body();
                        if(body.getResult().equals("ok")){
                            XcxPayBean data = body.getData();
                            Logutil.e("tag==================dddddddddddddddddd"+data);
                            if(data!=null){
                                activity.setXcxPayBean(data);
                            }
                        }else{
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<BaseResult<XcxPayBean>> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

    /**
     * 余额支付
     */
    public void usebalancePayApi(int paysource,String proid,String price,String balance){
        // The reply type is UsebalanceBean itself, not BaseResult, so result and msg are read
        // straight from it. On "ok" the whole body goes to setusebalancePayBean with no null check
        // on any payload.
        OkGo.<UsebalanceBean>post("https://api.example/service/fsb/interface/native/usebalancePay")
                .tag(this)
                .params("paysource",paysource)
                .params("proid",proid)
                .params("price",price)
                .params("balance",balance)
                .execute(new HttpBaskPre<UsebalanceBean>(activity) {
                    @Override
                    public void onSuccess(Response<UsebalanceBean> response) {
                        UsebalanceBean body = response.body();
                        if(body.getResult().equals("ok")){
                            activity.setusebalancePayBean(body);
                        }else{
                            activity.showToast(body.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<UsebalanceBean> response) {
                        activity.showToast(response.getException().getMessage());
                    }
                });
    }

}
