/*
 * Base for typed request callbacks. Before each request it reads the saved user_info JSON from the
 * "userinfo" preferences, and if that JSON holds a non-empty token it adds the token plus a form
 * Content-Type header. Response parsing comes from HttpPre.
 */
package com.normerix.wizard.knowledgewizard.okhttp;

import android.app.Activity;
import android.text.TextUtils;

import com.normerix.wizard.knowledgewizard.bean.WxLoginBean;
import com.normerix.wizard.knowledgewizard.util.JsonUtil;
import com.normerix.wizard.knowledgewizard.util.SPUtils;
import com.lzy.okgo.request.base.Request;

public abstract class HttpBaskPre<T> extends HttpPre<T> {
    public HttpBaskPre(Activity activity) {
        initDialog(activity);
    }

    private void initDialog(Activity activity) {

    }

    /**
     * Replaces HttpPre.onStart without calling super, so the parent's token logging does not run
     * here; the header logic is the same.
     */
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        SPUtils spUtils=SPUtils.getInstance("userinfo");
        String user_info=spUtils.getString("user_info");

        // The request still goes out, just without the extra headers, when the JSON is empty,
        // parses to null or has an empty token.
        if (!TextUtils.isEmpty(user_info)) {
            WxLoginBean.DataDTO dataDTO=JsonUtil.json2pojo(user_info, WxLoginBean.DataDTO.class);
            if (dataDTO!=null) {
                if (!TextUtils.isEmpty(dataDTO.getToken())) {

                    request.headers("Content-Type", "application/x-www-form-urlencoded");
                    request.headers("token", dataDTO.getToken());
                }
            }
        }

    }

    @Override
    public void onFinish() {

    }
}
