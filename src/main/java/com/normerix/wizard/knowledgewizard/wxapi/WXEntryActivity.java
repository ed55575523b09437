/*
 * Hands every intent it receives to the IWXAPI built in onCreate, which calls back onReq or onResp
 * on this object. onResp either reports an error through fail or starts the token request, whose
 * OkGo callback posts a WXEntryExvent on the default EventBus. Every branch of the code below ends
 * in finish, and the posted event is the only result a listener gets.
 */
package com.normerix.wizard.knowledgewizard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.normerix.wizard.knowledgewizard.config.ConstantConfig;
import com.normerix.wizard.knowledgewizard.event.WXEntryExvent;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat starts this screen with its answer. A sign-in answer (SendAuth.Resp) carries a one-time
 * code, traded here for access_token, openid and unionid; the outcome goes to LoginActivity as a
 * WXEntryExvent and the screen closes. Any other answer just closes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate before the first handleIntent call; handleIntent depends on it being
     * non-null.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ConstantConfig.APP_ID, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the answer being handled, so later reads see this
        // intent rather than the one that first launched the screen.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // false: the intent is not a WeChat answer, so no callback will come.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any answer other than a sign-in closes the screen without posting an event, so a
        // listener waiting for sign-in hears nothing.
        if (!(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        // Non-OK codes become a message. Cancel and denied get fixed texts. Any other code uses
        // the SDK's errStr, or the generic failure text when errStr is null or empty. For example,
        // ERR_USER_CANCEL posts a failed event carrying the cancel text.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            String msg;
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                msg = "取消授权";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                msg = "拒绝授权";
            } else {
                msg = TextUtils.isEmpty(resp.errStr) ? "授权失败" : resp.errStr;
            }
            fail(msg);
            return;
        }
        // Reached only with ERR_OK, so the cast holds and code is the one-time code to trade.
        getAccessToken(((SendAuth.Resp) resp).code);
    }

    private void getAccessToken(String code) {
        // Tagging the request with this activity lets OkGo cancel it by tag. The callback runs
        // after the response arrives and finishes the screen itself.
        OkGo.<String>get("https://api.weixin.qq.com/sns/oauth2/access_token")
                .tag(this)
                .params("appid", ConstantConfig.APP_ID)
                .params("secret", ConstantConfig.APP_SECRET)
                .params("code", code)
                .params("grant_type", "authorization_code")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that is not a JSON object throws JSONException, which lands
                            // in the catch and gives the generic failure text.
                            JSONObject json = new JSONObject(response.body());
                            // WeChat answers an error with errcode and errmsg instead of a token.
                            if (json.optInt("errcode", 0) != 0) {
                                fail(json.optString("errmsg", "授权失败"));
                                return;
                            }
                            // optString returns an empty string for a missing key, so a reply
                            // without unionid still posts success with an empty unionid. The
                            // message argument is empty on success.
                            EventBus.getDefault().post(new WXEntryExvent(true,
                                    json.optString("access_token"), json.optString("openid"),
                                    json.optString("unionid"), ""));
                            finish();
                        } catch (JSONException e) {
                            fail("授权失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Throwable e = response.getException();
                        // Falls back to the network-error text when the exception or its message
                        // is null, so fail always gets a non-null message.
                        fail(e == null || e.getMessage() == null ? "网络错误" : e.getMessage());
                    }
                });
    }

    /**
     * Empty strings, not null: the receiver logs the openid, and Log rejects a null message.
     */
    private void fail(String msg) {
        Logutil.e("wx auth failed: " + msg);
        EventBus.getDefault().post(new WXEntryExvent(false, "", "", "", msg));
        finish();
    }
}
