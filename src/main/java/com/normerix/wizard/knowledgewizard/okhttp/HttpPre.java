/*
 * OkGo callback that sets the stored login token as request headers and parses the response body
 * into T with JsonConvert. The target type comes from a Type or a Class passed to the constructor.
 * If neither is given, it comes from the type argument of the subclass's generic superclass.
 * onStart runs before the request is sent, and convertResponse runs when the response arrives.
 */
package com.normerix.wizard.knowledgewizard.okhttp;

import android.text.TextUtils;

import com.normerix.wizard.knowledgewizard.bean.WxLoginBean;
import com.normerix.wizard.knowledgewizard.util.JsonUtil;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.normerix.wizard.knowledgewizard.util.SPUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 *  实现传递Class或Type进行解析
 *  后者在处理多重解析的时候，使用会更加方便。
 */

public abstract class HttpPre<T> extends AbsCallback<T> {
    /**
     * Set only by the Class constructor, and used only while type is still null.
     */
    private Class<T> clazz;
    /**
     * Set by the Type constructor or filled in on the first convertResponse call; later calls then
     * reuse it.
     */
    private Type type;
    public HttpPre() {
    }
    public HttpPre(Type type) {
        this.type = type;
    }
    public HttpPre(Class<T> clazz) {
        this.clazz = clazz;
    }
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        SPUtils spUtils=SPUtils.getInstance("userinfo");
        String user_info=spUtils.getString("user_info");
        String token= spUtils.getString("token");
        // Logs only whether a separate "token" preference is non-empty. That value is not the one
        // used for the header below.
        Logutil.e("打印token======"+!TextUtils.isEmpty(token));
        if (!TextUtils.isEmpty(user_info)) {
            WxLoginBean.DataDTO dataDTO=JsonUtil.json2pojo(user_info, WxLoginBean.DataDTO.class);
            if (dataDTO!=null) {
                if (!TextUtils.isEmpty(dataDTO.getToken())) {
                    request.headers("Content-Type", "application/x-www-form-urlencoded");
                    request.headers("token", dataDTO.getToken());
                    Logutil.e("打印token====1111==");
                }
            }
        }
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // This relies on the runtime class extending a parameterized type. For example,
                // with new HttpBaskPre<BaseResult<X>>(a){...}, the generic superclass is
                // HttpBaskPre<BaseResult<X>>, and index 0 gives BaseResult<X>. If the superclass
                // is not parameterized, the cast throws ClassCastException.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                // A Class given with no Type is used for parsing directly, and type stays null.
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }
}
