// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback): the steps of one request.
// onStart runs on the caller's thread before sending, convertResponse on okhttp's thread,
// onSuccess/onError and then onFinish on the Android main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
