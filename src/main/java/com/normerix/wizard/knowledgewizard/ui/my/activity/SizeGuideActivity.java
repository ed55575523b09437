/*
 * Shows one web page whose URL and title come from the starting intent. The string extra url is
 * loaded into a WebView, and the int extra type picks a fixed title. initData first configures the
 * WebView with JavaScript, zoom, cache-first loading, DOM storage and cookies. It also adds a
 * progress bar driven by load progress and a script object that lets the page close this activity.
 * Links clicked in the page load in the same WebView, and the Back key steps through its history
 * before leaving the screen.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.databinding.ActivitySizeGuideBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;

public class SizeGuideActivity extends BaseActivity<ActivitySizeGuideBinding> {
    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String  url = getIntent().getStringExtra("url");
        // type defaults to 0 when absent. A value of 0, or any value outside 1 to 14, matches no
        // branch, so no title is set and no URL is loaded. Every branch loads the same url, so
        // type controls only the title; 5 and 14 even share the same title text.
        int type = getIntent().getIntExtra("type", 0);
        // Settings and the script bridge are applied before any loadUrl below, so the first page
        // already runs with JavaScript and the appActivity object.
        initWebViewSettings();
        setTitleLeftImg(R.mipmap.zuobian);
        if (type == 1) {
            setTitle("我的钱包");
            binding.webId.loadUrl(url);
        } else if (type == 2) {
            setTitle("纠纷解决");
            binding.webId.loadUrl(url);
        }else if (type == 3) {
            setTitle("负责说明");
            binding.webId.loadUrl(url);
        }else if (type == 4) {
            setTitle("用户协议");
            binding.webId.loadUrl(url);
        }else if (type == 5) {
            setTitle("隐私协议");
            binding.webId.loadUrl(url);
        }else if (type == 6) {
            setTitle("消息通知设置教程");
            binding.webId.loadUrl(url);
        }else if (type == 7) {
            setTitle("华为手机推送设置教程");
            binding.webId.loadUrl(url);
        }else if (type == 8) {
            setTitle("小米手机推送设置教程");
            binding.webId.loadUrl(url);
        }else if (type == 9) {
            setTitle("OPPO手机推送设置教程");
            binding.webId.loadUrl(url);
        }else if (type == 10) {
            setTitle("VIVO手机推送设置教程");
            binding.webId.loadUrl(url);
        }else if (type == 11) {
            setTitle("魅族手机推送设置教程");
            binding.webId.loadUrl(url);
        }else if (type == 12) {
            setTitle("其他手机推送设置教程");
            binding.webId.loadUrl(url);
        }else if (type == 13) {
            setTitle("知识精灵使用协议");
            binding.webId.loadUrl(url);
        }else if (type == 14) {
            setTitle("隐私协议");
            binding.webId.loadUrl(url);
        }
        // Loading the URL in this view and returning true keeps link navigation inside this
        // WebView instead of passing it to another app.
        binding.webId.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
    @Override
    public void initEvent() {

    }

    /**
     * Page scripts see this object as appActivity (registered in initWebViewSettings), so a page
     * can call appActivity.close() to finish the activity. Only methods marked JavascriptInterface
     * are reachable from the page.
     */
    class CommonJavascriptInterface {
        @JavascriptInterface
        public void close() {
            SizeGuideActivity.this.finish();
        }

    }


    private void initWebViewSettings() {
        WebSettings webSettings = binding.webId.getSettings();
        //如果访问的页面中要与Javascript交互，则重webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //其他细节操作
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setDomStorageEnabled(true);
        //解决 WebView 的 Mixed Content 问题，如果有 HTTP 的图像，Android 默认是不加载的，即使是图片
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //添加Activity和WebView的通信
        binding.webId.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar hides at 100 and reappears with the current value on any lower report,
                // so a new navigation shows it again.
                if (progress == 100) {
                    binding.progressBar1.setVisibility(View.GONE);
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);
                    binding.progressBar1.setProgress(progress);
                }
            }

        });
        // The name appActivity is the global object that page scripts use to reach
        // CommonJavascriptInterface.
        binding.webId.addJavascriptInterface(new CommonJavascriptInterface() , "appActivity");


        //启用cookie管理
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookie acceptance is process-wide through CookieManager, while third-party cookies are
        // enabled only for this WebView instance.
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(binding.webId,true);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Only when no page is left to return to does the
        // default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webId.canGoBack()) {
            // 返回键退回
            binding.webId.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
