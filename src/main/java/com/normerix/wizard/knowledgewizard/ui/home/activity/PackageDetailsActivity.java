/*
 * Shows an album's purchase screen: it loads the user's balance and the album through the injected
 * presenter, then picks which payment buttons to show and what amount each one charges. The
 * presenter calls back into the public set…Bean methods; setAdminInfoBean stores the balance and
 * setScanAlbumBean reads it, so a balance that arrives after the album is only counted on the next
 * album load. Payment clicks pass the computed amounts and a method code to the presenter, and its
 * replies open Alipay or a WeChat mini program page. A balance-payment success, a WxEvent,
 * onResume or the title refresh button reload both balance and album.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.bean.AlbumBookListBean;
import com.normerix.wizard.knowledgewizard.bean.ScanAlbumBean;
import com.normerix.wizard.knowledgewizard.bean.UsebalanceBean;
import com.normerix.wizard.knowledgewizard.bean.XcxPayBean;
import com.normerix.wizard.knowledgewizard.config.ConstantConfig;
import com.normerix.wizard.knowledgewizard.databinding.ActivityPackageDetailsBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.event.ProductDetailsEvent;
import com.normerix.wizard.knowledgewizard.event.WxEvent;
import com.normerix.wizard.knowledgewizard.presenter.PackageDetailsActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.PackageDetailsAdapter;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageDetailsActivity extends BaseActivity <ActivityPackageDetailsBinding>implements View.OnClickListener{
    @Inject
    PackageDetailsActivityPresenter presenter;
    /**
     * Album id read from the "proid" intent extra; it is sent with every album load and with the
     * make-up order request.
     */
    String proid;
    Double price;
    /**
     * Amount left to pay by WeChat or Alipay: the price minus the part the balance covers.
     */
    Double priceT;
    Double sjPrice;
    /**
     * Copied from usebalanceOne on each album load, so it stays 0 until a balance result has
     * arrived.
     */
    double usebalance=0;//使用余额
    /**
     * Holds the part of the price the balance covers: the whole price, the whole balance, or 0.
     */
    double amountmoney=0;//最终支付金额
    /**
     * Null until setAdminInfoBean runs; a null value leaves usebalance at its previous value.
     */
    Double usebalanceOne;//后端返回的余额
    ScanAlbumBean.BookDTO book;
    /**
     * Deduction text from the last album load; it is sent as the deducted amount only when the
     * balance covers part of the price.
     */
    String priceone;
    String status;

    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        // Injection must come first, because presenter is null until this call fills it.
        activityComponent.inject(this);
        presenter.attachView(this);
    }
    @Override
    public void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            //关闭页面
            @Override
            public void onClick(View view) {
                // Posts a ProductDetailsEvent with 1 before the screen closes.
                EventBus.getDefault().post(new ProductDetailsEvent(1));
                finish();
            }
        });
        // Read before the listener and loads below, which all send this id.
        proid = getIntent().getStringExtra("proid");
        setTitleRightText(R.string.shuaxing, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 makes setScanAlbumBean check again whether to offer a make-up order.
                presenter.ScanAlbumApi(proid,0);
            }
        });
        presenter.getAdminInfoApi();
        presenter.ScanAlbumApi(proid,0);
    }

    /**
     * Runs on the main thread and reloads the balance and the album, as onResume does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxEvent(WxEvent event){
        //刷新
        presenter.getAdminInfoApi();
        presenter.ScanAlbumApi(proid,0);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Each payment button is routed to onClick below, which tells them apart by view id.
        binding.tvWechatPayment.setOnClickListener(this);
        binding.tvAlipay.setOnClickListener(this);
        binding.tvYuerzf.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getAdminInfoApi();
        presenter.ScanAlbumApi(proid,0);
    }

    /**
     * Type 0 is a normal load that may offer a make-up order; type 1 comes from setScanAlbum11Bean
     * and keeps that prompt hidden. A null result changes nothing, and the book inside a non-null
     * result is read without a null check.
     */
    public void setScanAlbumBean(ScanAlbumBean data,int type) {
        if (data!=null) {
            binding.llActionBar.setVisibility(View.VISIBLE);
            binding.llDetails.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getBook().getCoverimg()).into(binding.imgTwo);
            binding.tvBaoshi.setText("包时" + data.getBook().getDays() + "天");
            binding.tvTaochan.setText(data.getBook().getBookName());
            binding.tvDaojis.setText(data.getBook().getDaystime());
            binding.tvJianjie.setText(data.getBook().getSubName());
            binding.tvAmountUnlockTime.setText(data.getNearDate());
            binding.tvWenzhang.setText("共"+data.getBook().getBookNum()+"篇文章");
            if (type==0){
            if (data!=null && data.getBudan()!=null){
                // budan holds the number of make-up orders the user has, as a numeric string.
                int buDanTime=Integer.parseInt(data.getBudan());
                if (buDanTime!=0){
                    //使用补单
                    binding.tvZhifuwanc.setVisibility(View.VISIBLE);
                    binding.tvZhifuwanc.setText("点击使用1次补单查看"+"(你有" + buDanTime+"次补单"+")");
                    // The listener is set again on each load, so a click always requests the
                    // make-up order for the current proid.
                    binding.tvZhifuwanc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //使用补单
                            presenter.budanBuyApi(proid);
                        }
                    });
                }else {
                    binding.tvZhifuwanc.setVisibility(View.GONE);
                }
            }
            }else {
                binding.tvZhifuwanc.setVisibility(View.GONE);
            }
            // Status "0" hides the details and fills the recycler with the album's book list (page
            // 1); status "1" shows the text content. Any other value leaves visibility as set
            // above.
            if (data.getStatus().equals("0")) {
                binding.llTextContent.setVisibility(View.GONE);
                binding.rvPaymentContent.setVisibility(View.VISIBLE);
                binding.llDetails.setVisibility(View.GONE);
                binding.tvNeinon.setVisibility(View.GONE);
                presenter.AlbumBookListApi(data.getBook().getId(), 1);
            } else if (data.getStatus().equals("1")) {
                binding.llTextContent.setVisibility(View.VISIBLE);
                binding.rvPaymentContent.setVisibility(View.GONE);
                binding.llDetails.setVisibility(View.VISIBLE);
                binding.tvNeinon.setVisibility(View.VISIBLE);
            }
            book = data.getBook();
            price = data.getBook().getPrice();//讲解价格
            sjPrice = data.getBook().getSjPrice();//原价
            String text = "";
            String text2="";
            // Keeps the previous balance when no balance result has arrived yet.
            if (usebalanceOne!=null){
            usebalance=usebalanceOne;
            }
            //余额大于
            if (usebalance>=price){
                text="" + price;
                amountmoney=price;
                //可以调用余额支付
                binding.tvYuerzf.setVisibility(View.VISIBLE);
                binding.tvWechatPayment.setVisibility(View.GONE);
                binding.tvAlipay.setVisibility(View.GONE);
            }else if (usebalance>0 && usebalance<price){
                text = "" + usebalance;
                amountmoney=usebalance;
                //不可以调用余额支付
                binding.tvYuerzf.setVisibility(View.GONE);
                binding.tvWechatPayment.setVisibility(View.VISIBLE);
                binding.tvAlipay.setVisibility(View.VISIBLE);
            }else {
                text = "" + "0.0";
                amountmoney=0.0;
                //不可以调用余额支付
                binding.tvYuerzf.setVisibility(View.GONE);
                binding.tvWechatPayment.setVisibility(View.VISIBLE);
                binding.tvAlipay.setVisibility(View.VISIBLE);
            }

            if (price<sjPrice){
                text2 = ", 原价"+ sjPrice;
            }else {
                text2 = ", 原价" + sjPrice;
            }
            // Used by the WeChat, Alipay and balance calls in onClick, so those buttons charge the
            // values from the most recent album load.
            priceT=price-amountmoney;//微信支付宝支付价格
            priceone=text;
            Logutil.e("打印text======" + text);
            Logutil.e("打印text===2222===" + text2);
            binding.tvConcessionalRate.setText("余额抵扣" + text + "元");
            binding.tvOriginalPrice.setText(text2 + "元");
            //微信支付宝显示价格
            BigDecimal b= new BigDecimal(priceT);
            //保留2位小数
            double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            binding.tvWechatPayment.setText("微信 "+f1);
            binding.tvAlipay.setText("支付宝 "+f1);
            binding.tvYuerzf.setText("余额支付");
        }
    }
    //余额
    public void setAdminInfoBean(AdminInfoBean data) {
        usebalanceOne=data.getUsebalance();
    }

    @Override
    public void onClick(View view) {
        // The buttons pass method code 1 for WeChat, 2 for Alipay and 3 for balance to the
        // presenter.
        switch (view.getId()) {
            case R.id.tv_Wechat_payment:
                Logutil.e("打印抵扣价格===wx===="+priceone);
                // Switches the screen to the list view before the payment request goes out.
                binding.llTextContent.setVisibility(View.GONE);
                binding.rvPaymentContent.setVisibility(View.VISIBLE);
                //微信支付
                if (usebalance>0 && usebalance<price){
                    // An appid of "0" means the album names no mini program of its own, so the
                    // generic mini program payment is requested; otherwise do_WX later opens the
                    // album's own mini program by this appid.
                    if (book.getAppid().equals("0")){
                        //小程序支付接口
                        presenter.getXcxPayAPi(1,book.getId(), ""+priceT,priceone);
                    }else {
                        //使用本专辑的小程序
                        presenter.nativeWXPayApi(1, book.getId(), ""+priceT,priceone);
                    }
                }else {
                    if (book.getAppid().equals("0")){
                        //小程序支付接口
                        presenter.getXcxPayAPi(1,book.getId(), ""+priceT,"");
                    }else {
                        //使用本专辑的小程序
                        presenter.nativeWXPayApi(1, book.getId(), ""+priceT,"");
                    }
                }

                break;
            case R.id.tv_Alipay:
                //支付宝支付 抵扣先支付
                Logutil.e("打印抵扣价格==="+"zfb====="+priceone);
                binding.llTextContent.setVisibility(View.GONE);
                binding.rvPaymentContent.setVisibility(View.VISIBLE);
                // Same split as for WeChat: a partial balance sends the deduction, and any other
                // case sends an empty one.
                if (usebalance>0 && usebalance<price){
                    //调用支付宝
                    presenter.nativewxPayApi(2, book.getId(),""+priceT,priceone);
                }else {
                    //调用支付宝
                    presenter.nativewxPayApi(2, book.getId(),""+priceT,"");
                }
                break;
            // Acts only when the balance covers the whole price, and asks for confirmation first.
            // priceT is 0 in that case, and the full price is sent as the deducted amount.
            case R.id.tv_yuerzf:
                //余额支付
                if (usebalance>=price){
                    //可以调用余额支付
                    new AlertDialog(PackageDetailsActivity.this).builder()
                            .setMsg("确定使用余额支付？")
                            .setPositiveButton("确定余额支付", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //3调用余额接口
                                    presenter.usebalancePayApi(3, book.getId(),""+priceT,""+price);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
        }
    }



    //支付宝
    public void setnativewxPayBean(String body) {
        // Only a reply containing "https" is used. It is URL-encoded into the qrcode parameter of
        // an alipays: URI so that Alipay opens it. If no app handles the URI, startActivity
        // throws, and the catch shows the install prompt.
        if (body.contains("https")) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = null;
                try {
                    uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(body, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Needed so the activity can be started in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(uri);//告诉支付宝跳转到哪里
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
                showToast("您没有安装支付宝，请先安装");
            }
        }
    }
    /**
     * Requires book to have been set by setScanAlbumBean, since the album's appid is used as the
     * mini program username; it always targets the release build.
     */
    public void do_WX(String path) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, ConstantConfig.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 小程序原始id
        req.userName = book.getAppid();
        // 小程序页面路径
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        msgApi.sendReq(req);
    }
    //调用微信
    public void setnativeWXPayBean(String body) {
        // Brings WeChat to the front only if it is installed, but the mini program request below
        // is sent either way.
        PackageManager packageManager = getPackageManager();
        Intent resolveIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        //拉取微信到最上层
        if (resolveIntent != null) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.setComponent(resolveIntent.getComponent());
            startActivity(mainIntent);
        }

        // For example, a reply of "abc" opens the page /pages/index/index?wxpayid=abc.
        String path="/pages/index/index?wxpayid="+body;
        do_WX(path);
    }



    //余额支付回调
    public void setusebalancePayBean(UsebalanceBean body) {
        // Only an "ok" result refreshes the balance and the album. Any other result leaves the
        // screen unchanged.
        if (body.getResult().equals("ok")){
            //刷新
            presenter.getAdminInfoApi();
            presenter.ScanAlbumApi(proid,0);
        }
    }


   //推荐列表
    public void setAlbumBookListBean(List<AlbumBookListBean.DataDTO> body) {
        // A fresh adapter replaces the old one on every list result.
        PackageDetailsAdapter(body);
    }
    //适配器
    private void  PackageDetailsAdapter(List<AlbumBookListBean.DataDTO> data){
        PackageDetailsAdapter paymentSpecificationAdapter = new PackageDetailsAdapter(data);
        binding.rvPaymentContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPaymentContent.setAdapter(paymentSpecificationAdapter);
        paymentSpecificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //列表数据
                Intent intent =new Intent(PackageDetailsActivity.this, ProductDetailsActivity.class);
                // Opens the tapped book's details, passing its id as "proid" and type 0.
                intent.putExtra("proid",data.get(position).getId());
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
    }

    //小程序支付
    public void setXcxPayBean(XcxPayBean body) {
        // Same launch as setnativeWXPayBean, except that the mini program id and the page path
        // both come from the reply.
        PackageManager packageManager = getPackageManager();
        Intent resolveIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
        //拉取微信到最上层
        if (resolveIntent != null) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.setComponent(resolveIntent.getComponent());
            startActivity(mainIntent);
        }
        doWX(body.g_id,body.path);
    }

    public void doWX(String userName, String path) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(PackageDetailsActivity.this, ConstantConfig.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;  // 小程序原始id
        req.path = path;                  // 小程序页面路径，可带参数
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        msgApi.sendReq(req);
    }
    //重新刷新
    public void setScanAlbum11Bean(ScanAlbumBean body) {
        // Runs after a make-up order succeeds: it hides the prompt and reloads with type 1 so the
        // prompt stays hidden.
        if (body!=null){
            //补单支付成功
            binding.tvZhifuwanc.setVisibility(View.GONE);
            presenter.ScanAlbumApi(proid,1);
        }
    }
}
