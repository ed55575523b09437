/*
 * Runs a WeChat sign-in. A tap on the sign-in button, allowed only while the agreement box is
 * ticked, sends an authorization request through the WeChat API built in initData. The result
 * arrives as a WXEntryExvent on the EventBus registered in initView. On success the WeChat
 * user-info endpoint is queried, and its nickname, avatar and sex are passed with the openid and
 * unionid to the presenter's login call. setWxLoginBean stores the returned user data in the
 * "userinfo" preferences and ConstantConfig, then moves to MainActivity.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import android.util.Log;
import android.view.View;

import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.AppLinkBean;
import com.normerix.wizard.knowledgewizard.bean.WxLoginBean;
import com.normerix.wizard.knowledgewizard.config.ConstantConfig;
import com.normerix.wizard.knowledgewizard.databinding.ActivityLoginBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.event.WXEntryExvent;
import com.normerix.wizard.knowledgewizard.okhttp.HttpStringPre;
import com.normerix.wizard.knowledgewizard.presenter.LoginActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SizeGuideActivity;
import com.normerix.wizard.knowledgewizard.util.JsonUtil;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.normerix.wizard.knowledgewizard.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    @Inject
    LoginActivityPresenter presenter;
    /**
     * Held statically; wxLogin needs initData to have created it first, or sendReq is called on
     * null.
     */
    public static IWXAPI mWxApi;
    private String headimgurl;
    private String nickname;
    /**
     * Preferences store named "userinfo", opened in initView; setWxLoginBean writes to it, so it
     * needs initView to have run.
     */
    private SPUtils mUserinfo;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without this registration loginResult would
        // never receive the WeChat result.
        EventBus.getDefault().register(this);
        mUserinfo = SPUtils.getInstance("userinfo");
        binding.tvSignIn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mWxApi = WXAPIFactory.createWXAPI(this, ConstantConfig.APP_ID,false);
        // 将应用的appid注册到微信
        mWxApi.registerApp(ConstantConfig.APP_ID);
    }

    @Override
    public void initEvent() {
        presenter.getappLinkApi();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the toast and the follow-up request
     * can start here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(WXEntryExvent event) {
        boolean succeed = event.isSucceed();
        String access_token = event.getAccess_token();
        String openid = event.getOpenid();
        String unionid = event.getUnionid();
        //此处保存了openid全局使用
        ConstantConfig.openid = openid;

        Log.e("openid", openid);
        if (succeed) {
            wxUserinfo(access_token, openid, unionid);
        } else {
            showToast("失败");
        }
    }

    /**
     * The userinfo call sends only the access token and the openid; unionid is not sent but is
     * carried through to the login request.
     */
    public void wxUserinfo(final String access_token, final String openid, String unionid) {
        GetRequest<String> request = OkGo.<String>get("https://api.weixin.qq.com/sns/userinfo")
                .params("access_token", access_token)
                .params("openid", openid);

        request.execute(new HttpStringPre(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // optString gives an empty string for a missing key, so absent fields reach
                    // the presenter as empty text; a body that isn't JSON lands in the catch and
                    // shows a failure toast.
                    final JSONObject jsonObject = new JSONObject(response.body());
                    nickname = jsonObject.optString("nickname");
                    headimgurl = jsonObject.optString("headimgurl");
                    String sex = jsonObject.optString("sex");
                    Logutil.e("wx==response=1111=====" + response);
                    Logutil.e("wx==headimgurl==" + headimgurl);
                    Logutil.e("wx==nickname==" + nickname);

                    presenter.getWxLoginApi(openid,
                            headimgurl, unionid, nickname, sex,"","1");
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("微信获取信息失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_Sign_in) {
            // Sign-in only goes ahead while the agreement checkbox is ticked; otherwise a toast
            // asks the user to tick it.
            if(binding.chackBook.isChecked()) {
                wxLogin();
            }else{
                showToast("请勾选知识精灵使用协议协议");
            }
        }

    }

    public void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for a token that can read the user's profile, which the
        // later userinfo call needs; state is a fixed tag sent with the request.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        mWxApi.sendReq(req);
    }

    /**
     * 登录成功返回的参数
     * @param data
     */
    public void setWxLoginBean(WxLoginBean.DataDTO data){
        //保存用户信息
        if (data != null) {
            String id = data.getId();
            String token = data.getToken();
            String sex = data.getSex();
            String headimgurl = data.getHeadimgurl();
            String label = data.getLabel();
            String name = data.getName();
            // Concatenating with an empty string turns the balance into text for ConstantConfig
            // and the preferences.
            String usebalance=data.getUsebalance()+"";
            Logutil.e("打印id====="+id);
            // Token and balance go to ConstantConfig for use in memory and to the preferences,
            // with the whole DTO stored as JSON under "user_info"; null data skips all of this and
            // the screen stays open.
            ConstantConfig.token=token;
            ConstantConfig.usebalance=usebalance;
            mUserinfo.put("id", id);
            mUserinfo.put("token", token);
            mUserinfo.put("sex", sex);
            mUserinfo.put("headimgurl", headimgurl);
            mUserinfo.put("label", label);
            mUserinfo.put("name", name);
            mUserinfo.put("usebalance", usebalance);
            mUserinfo.put("user_info", JsonUtil.obj2json(data));
            skipActivity(this,MainActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

    //设置服务协议和隐私政策的点击跳转
    public void setAppLinkBean(AppLinkBean data) {
        //服务协议
        binding.tvYonhuxiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link opens SizeGuideActivity with a fixed page address and a type code: 13
                // for the service agreement and 14 for the privacy policy.
                skipActivity(LoginActivity.this, SizeGuideActivity.class,"url","https://app.example/xieyi/mianze.html",
                        "type",13);
            }
        });

        //隐私政策
        binding.tvYingshixieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivity(LoginActivity.this, SizeGuideActivity.class,"url","https://app.example/xieyi/userxieyi.html",
                        "type",14);
            }
        });
    }
}
