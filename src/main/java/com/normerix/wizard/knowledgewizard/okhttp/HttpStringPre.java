/*
 * String-result callback that shows a spinner ProgressDialog while a request runs. onStart shows
 * the dialog and adds fixed header and parameter values, and onFinish dismisses it. The dialog is
 * built once in the constructor from the given activity.
 */
package com.normerix.wizard.knowledgewizard.okhttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

/**
 * String 请求基类
 */

public abstract class HttpStringPre extends StringCallback {

    private ProgressDialog dialog;

    public HttpStringPre(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("请求网络中...");
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // The isShowing checks keep a repeated onStart from showing the dialog twice, and keep
        // onFinish from dismissing a dialog that is not showing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        request.headers("header1", "HeaderValue1")
                .params("params1", "ParamsValue1")
                .params("token", "TOKEN_PLACEHOLDER");
    }

    @Override
    public void onFinish() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
