/*
 * Issues the server calls behind the package details screen and pushes each reply into the
 * attached activity, so attachView must run first. The calls are a package lookup by proid, a
 * paged book list, admin info, and four payment requests that share the same four parameters, each
 * sent as an OkGo POST tagged with this presenter. A BaseResult reply counts as success only when
 * its result string equals "ok". On any other result, the package lookup, budanBuyApi and
 * getAdminInfoApi show a dialog that closes the screen. The payment calls only toast the message,
 * and the book list stays silent.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import android.view.View;

import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.bean.AlbumBookListBean;
import com.normerix.wizard.knowledgewizard.bean.ScanAlbumBean;
import com.normerix.wizard.knowledgewizard.bean.UsebalanceBean;
import com.normerix.wizard.knowledgewizard.bean.XcxPayBean;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.okhttp.BaseResult;
import com.normerix.wizard.knowledgewizard.okhttp.HttpBaskPre;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

import javax.inject.Inject;

public class PackageDetailsActivityPresenter {
    /**
     * Null until attachView. Every callback below dereferences it, and so does the dialog's click
     * handler.
     */
    private PackageDetailsActivity activity;

    @Inject
    public PackageDetailsActivityPresenter() {
    }

    public void attachView(PackageDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * type is not sent to the server; it only rides along to the activity. For example, a call
     * with type 2 ends in setScanAlbumBean(data, 2), so the activity can branch on it.
     */
    public void ScanAlbumApi(String proid, final int type) {
        PostRequest<BaseResult<ScanAlbumBean>> request = OkGo.<BaseResult<ScanAlbumBean>>post("https://api.appserver.example/hongliaowang/fsb/albumScan/scanAlbum").tag(this)
                .params("proid", proid);
        request.execute(new HttpBaskPre<BaseResult<ScanAlbumBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<ScanAlbumBean>> response) {
                BaseResult<ScanAlbumBean> body = response.body();
                // Any result other than "ok" is fatal for this screen. The dialog's only button,
                // labelled "确定", finishes the activity.
                if (body.getResult().equals("ok")) {
                    ScanAlbumBean data = body.getData();
                    // A successful reply with null data produces no callback at all, so the
                    // activity keeps whatever it showed before.
                    if (data != null) {
                        activity.setScanAlbumBean(data, type);
                    }
                } else {
                    new AlertDialog(activity).builder().setMsg(body.getMsg())
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.finish();
                                }
                            }).show();

                }
            }

            // Transport or parse failures land here. Only the exception message is shown and the
            // screen stays open, unlike the rejected-result path above.
            @Override
            public void onError(Response<BaseResult<ScanAlbumBean>> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * pageNum is sent as given. A list, even an empty one, goes to setAlbumBookListBean, while a
     * non-"ok" result or a null list is dropped with no feedback to the user.
     */
    public void AlbumBookListApi(String id, int pageNum) {
        PostRequest<AlbumBookListBean> request = OkGo.<AlbumBookListBean>post("https://api.appserver.example/hongliaowang/fsb/albumScan/albumBookList").tag(this)
                .params("id", id)
                .params("pageNum", pageNum);
        request.execute(new HttpBaskPre<AlbumBookListBean>(activity) {
            @Override
            public void onSuccess(Response<AlbumBookListBean> response) {
                AlbumBookListBean body = response.body();
                if (body.getResult().equals("ok")) {
                    List<AlbumBookListBean.DataDTO> data = body.getData();
                    if (data != null) {
                        activity.setAlbumBookListBean(data);
                    }
                }
            }

            @Override
            public void onError(Response<AlbumBookListBean> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * Same request shape and close-on-reject dialog as ScanAlbumApi, but with no type and a
     * different endpoint; the data is delivered to setScanAlbum11Bean instead.
     */
    public void budanBuyApi(String proid) {
        PostRequest<BaseResult<ScanAlbumBean>> request = OkGo.<BaseResult<ScanAlbumBean>>post("https://api.appserver.example/hongliaowang/fsb/glBook/budanBuy").tag(this)
                .params("proid", proid);
        request.execute(new HttpBaskPre<BaseResult<ScanAlbumBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<ScanAlbumBean>> response) {
                BaseResult<ScanAlbumBean> body = response.body();
                if (body.getResult().equals("ok")) {
                    ScanAlbumBean data = body.getData();
                    if (data != null) {
                        activity.setScanAlbum11Bean(data);
                    }
                } else {
                    new AlertDialog(activity).builder().setMsg(body.getMsg())
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.finish();
                                }
                            }).show();

                }
            }

            @Override
            public void onError(Response<BaseResult<ScanAlbumBean>> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * Takes no parameters. A rejected reply closes the screen through the same finish-on-confirm
     * dialog used by the package lookups.
     */
    public void getAdminInfoApi() {
        PostRequest<BaseResult<AdminInfoBean>> request = OkGo.<BaseResult<AdminInfoBean>>post("https://api.appserver.example/hongliaowang/fsb/admin/getAdminInfo").tag(this);
        request.execute(new HttpBaskPre<BaseResult<AdminInfoBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<AdminInfoBean>> response) {
                BaseResult<AdminInfoBean> body = response.body();
                if (body.getResult().equals("ok")) {
                    AdminInfoBean data = body.getData();
                    if (data != null) {
                        activity.setAdminInfoBean(data);
                    }
                } else {
                    new AlertDialog(activity).builder().setMsg(body.getMsg())
                            .setNegativeButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    activity.finish();
                                }
                            }).show();

                }
            }

            @Override
            public void onError(Response<BaseResult<AdminInfoBean>> response) {
                activity.showToast(response.getException().getMessage());
            }
        });
    }

    /**
     * This method, nativeWXPayApi, getXcxPayAPi and usebalancePayApi all send the same four
     * fields: paysource as an int, and proid, price and balance as strings passed through
     * unchanged. This one receives a plain string in data and hands it to setnativewxPayBean. A
     * rejected result becomes a toast rather than closing the screen.
     */
    public void nativewxPayApi(int paysource, String proid, String price,String balance) {
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("https://api.appserver.example/hongliaowang/fsb/interface/native/wxPay").tag(this)
                .params("paysource", paysource)
                .params("proid", proid)
                .params("price", price)
                .params("balance", balance);
        request.execute(new HttpBaskPre<BaseResult<String>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                BaseResult<String> body = response.body();
                if (body.getResult().equals("ok")) {
                    String data = body.getData();
                    // The log comes before the null check, so a null data value is logged as the
                    // text "null" by string concatenation.
                    Logutil.e("devuser==================dddddddddddddddddd" + data);
                    if (data!=null){
                        activity.setnativewxPayBean(data);
                    }
                } else {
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
     * Differs from nativewxPayApi only in the endpoint it posts to and in its callback,
     * setnativeWXPayBean. The two method names differ just in letter case, so callers must pick
     * the one whose callback the activity expects.
     */
    public void nativeWXPayApi(int paysource, String proid, String price,String balance) {
        PostRequest<BaseResult<String>> request = OkGo.<BaseResult<String>>post("https://api.appserver.example/hongliaowang/fsb/order/getOrderNo").tag(this)
                .params("paysource", paysource)
                .params("proid", proid)
                .params("price", price)
                .params("balance", balance);
        request.execute(new HttpBaskPre<BaseResult<String>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<String>> response) {
                BaseResult<String> body = response.body();
                if (body.getResult().equals("ok")) {
                    String data = body.getData();
                    Logutil.e("devuser==================dddddddddddddddddd" + data);
                    if (data!=null){
                        activity.setnativeWXPayBean(data);
                    }
                } else {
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
     * Same four parameters again, but data is parsed as an XcxPayBean and delivered to
     * setXcxPayBean when it is not null.
     */
    public void getXcxPayAPi(int paysource,String proid,String price,String balance) {
        PostRequest<BaseResult<XcxPayBean>> request = OkGo.<BaseResult<XcxPayBean>>post("https://api.appserver.example/hongliaowang/fsb/interface/native/getXcxPay").tag(this)
                .params("paysource", paysource)
                .params("proid", proid)
                .params("price", price)
                .params("balance", balance);
        request.execute(new HttpBaskPre<BaseResult<XcxPayBean>>(activity) {
            @Override
            public void onSuccess(Response<BaseResult<XcxPayBean>> response) {
                BaseResult<XcxPayBean> body = response.body();
                if (body.getResult().equals("ok")) {
                    XcxPayBean data = body.getData();
                    Logutil.e("devuser==================dddddddddddddddddd" + data);
                    if (data != null) {
                        activity.setXcxPayBean(data);
                    }
                } else {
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
     * Unlike the other payment calls, the reply is not wrapped in BaseResult. The whole
     * UsebalanceBean goes to setusebalancePayBean once its own result equals "ok", so there is no
     * separate data field to null-check.
     */
    public void usebalancePayApi(int paysource,String proid,String price,String balance) {
        PostRequest<UsebalanceBean> request = OkGo.<UsebalanceBean>post("https://api.appserver.example/hongliaowang/fsb/interface/native/usebalancePay").tag(this)
                .params("paysource", paysource)
                .params("proid", proid)
                .params("price", price)
                .params("balance", balance);
        request.execute(new HttpBaskPre<UsebalanceBean>(activity) {
            @Override
            public void onSuccess(Response<UsebalanceBean> response) {
                UsebalanceBean body = response.body();
                if (body.getResult().equals("ok")) {
                    activity.setusebalancePayBean(body);
                } else {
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
