package com.normerix.wizard.knowledgewizard.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.base.BaseActivity;
import com.normerix.wizard.knowledgewizard.bean.AdminInfoBean;
import com.normerix.wizard.knowledgewizard.bean.GlBookscanBean;
import com.normerix.wizard.knowledgewizard.bean.UsebalanceBean;
import com.normerix.wizard.knowledgewizard.bean.XcxPayBean;
import com.normerix.wizard.knowledgewizard.config.ConstantConfig;
import com.normerix.wizard.knowledgewizard.databinding.ActivityProdBinding;
import com.normerix.wizard.knowledgewizard.di.component.ActivityComponent;
import com.normerix.wizard.knowledgewizard.dialog.AlertDialog;
import com.normerix.wizard.knowledgewizard.event.ProductDetailsEvent;
import com.normerix.wizard.knowledgewizard.event.WxEvent;
import com.normerix.wizard.knowledgewizard.presenter.ProductDetailsActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.ContentsAdapter;
import com.normerix.wizard.knowledgewizard.ui.home.adapter.ProductDetailsAdapter;
import com.normerix.wizard.knowledgewizard.util.Logutil;
import com.normerix.wizard.knowledgewizard.util.OnClickTimeSpaceListener;
import com.normerix.wizard.knowledgewizard.util.SPUtils;
import com.normerix.wizard.knowledgewizard.util.SpaceItemDecoration;
import com.normerix.wizard.knowledgewizard.util.Watermark;
import com.normerix.wizard.knowledgewizard.wxapi.RadiusBackgroundSpan;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so the Alipay and balance buttons share the switch in onClick.
 * The WeChat button gets its own OnClickTimeSpaceListener in initData.
 */
public class ProductDetailsActivity extends BaseActivity<ActivityProdBinding> implements View.OnClickListener{
    @Inject
    ProductDetailsActivityPresenter presenter;
    /**
     * Product id taken from the "proid" extra and passed unchanged to every detail, reload and
     * make-up request.
     */
    private String proid;
    ProductDetailsAdapter productDetailsAdapter;
    ContentsAdapter contentsAdapter;
    /**
     * price is the book's current price and sjPrice the price shown as the original. priceT is
     * what is left to pay by WeChat or Alipay after the balance deduction. usebalanceOne is the
     * balance last reported by the admin-info call. All stay null until their responses arrive,
     * and the comparisons that unbox price need a details response first.
     */
    Double price,priceT,usebalanceOne,sjPrice;
    private List<GlBookscanBean.BookDTO.FreeListDTO> mDatas = new ArrayList<>();
    /**
     * amountmoney is the part of the price covered by the balance. usebalance is the balance
     * copied from usebalanceOne at render time; it is 0 until a balance has been stored.
     */
    double amountmoney = 0,usebalance = 0;
    /**
     * The deduction as display text, for example "4.0". It is sent as the deduction argument of
     * WeChat and Alipay orders only when the balance covers part of the price.
     */
    String priceone;
    SPUtils mUserinfo;
    /**
     * Chooses the loader: 0 uses BuyDetailApi, 1 uses glBookscanApi, and any other value loads
     * nothing at all.
     */
    int type=0;
    /**
     * Set by setGlBookscanBean. Every payment path and do_WX read it.
     */
    private GlBookscanBean.BookDTO book;


    @Override
    public void setupActivityComponent(ActivityComponent activityComponent) {
        // Injection has to come before attachView, because presenter stays null until the
        // component fills it.
        activityComponent.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts ProductDetailsEvent(1) before finishing, so any subscriber learns that the
                // screen was left through its back button.
                EventBus.getDefault().post(new ProductDetailsEvent(1));
                finish();
            }
        });


        mUserinfo = SPUtils.getInstance("userinfo");
        // Requests the balance. setAdminInfoBean only stores it, so it affects the prices only
        // when setGlBookscanBean next renders.
        presenter.getAdminInfoApi();

        // The extras are read before any load request, because every request passes proid and
        // branches on type.
        proid = getIntent().getStringExtra("proid");
        type = getIntent().getIntExtra("type", 0);
        // The title-bar refresh repeats the type-based load with argument 0.
        setTitleRightText(R.string.shuaxing, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 0) {
                    presenter.BuyDetailApi(proid,0);//产品价格详情
                }else if (type == 1) {
                    presenter.glBookscanApi(proid,0);//获取包时产品详情
                }
            }
        });
        if (type == 0) {
            presenter.BuyDetailApi(proid,0);//产品价格详情
        }else if (type == 1) {
            presenter.glBookscanApi(proid,0);//获取包时产品详情
        }
    }

    @Override
    public void initData() {
        // Passes the launching intent to the WeChat SDK. A false result finishes the activity; an
        // exception is only printed and the screen stays open.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, ConstantConfig.APP_ID, false);
        try {
            boolean result = wxapi.handleIntent(getIntent(), (IWXAPIEventHandler) this);
            if (!result) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.tvWechatPayment.setOnClickListener(new OnClickTimeSpaceListener() {
            @Override
            public void onClickEvent(View v) {
                // As soon as a WeChat payment starts, hides the unpaid text block and shows the
                // contents list.
                binding.llTextContent.setVisibility(View.GONE);
                binding.rvPaymentContent.setVisibility(View.VISIBLE);
                // Partial balance case: with balance 3 and price 10, priceT is 7.0 and priceone
                // "3.0" is sent as the deduction. Otherwise the deduction argument is empty and
                // priceT is the full price, because the WeChat button is only visible when the
                // balance does not cover the price.
                if (usebalance > 0 && usebalance < price) {
                    // An appid of "0" selects getXcxPayAPi; any other appid selects
                    // nativeWXPayApi. do_WX later uses that same appid as the mini-program user
                    // name.
                    if (book.getAppid().equals("0")) {
                        presenter.getXcxPayAPi(1,book.getId(),""+priceT,priceone);
                    }else {
                        presenter.nativeWXPayApi(1,book.getId(),""+priceT,priceone);
                    }

                }else {
                    if (book.getAppid().equals("0")) {
                        presenter.getXcxPayAPi(1,book.getId(),""+priceT,"");
                    }else {
                        presenter.nativeWXPayApi(1,book.getId(),""+priceT,"");
                    }

                }



            }
        });
        binding.tvAlipay.setOnClickListener(this);
        binding.tvYuerzf.setOnClickListener(this);
    }
    /**
     * Reloads the details with argument 0 each time a WxEvent arrives on the main thread, so the
     * status reflects a finished WeChat payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  WxEvent(WxEvent event){
        //微信支付回调
        if (type == 0) {
            presenter.BuyDetailApi(proid,0);//产品价格详情
        }else if (type == 1) {
            presenter.glBookscanApi(proid,0);//获取包时产品详情
        }

    }
    /**
     * Builds a new adapter on every render, so the list shows the latest free items and no earlier
     * adapter is reused.
     */
    private void ProductDetailsAdapter(List<GlBookscanBean.BookDTO.FreeListDTO> freeList) {
        productDetailsAdapter = new ProductDetailsAdapter(this, R.layout.item_product_details, freeList);
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(this));
        // Adds the 5/10 spacing only when index 0 holds no decoration, so rebuilding on each
        // refresh does not stack gaps between items.
        if (binding.rvDetails != null && binding.rvDetails.getItemDecorationCount() > 0) {
            if (binding.rvDetails.getItemDecorationAt(0) == null) {
                binding.rvDetails.addItemDecoration(new SpaceItemDecoration(5, 10));
            }
        } else {
            binding.rvDetails.addItemDecoration(new SpaceItemDecoration(5, 10));
        }
        // Nested scrolling is off so the list moves with its enclosing scroll layout rather than
        // scrolling on its own.
        binding.rvDetails.setNestedScrollingEnabled(false);
        binding.rvDetails.setAdapter(productDetailsAdapter);
    }
    /**
     * Same pattern as ProductDetailsAdapter, for the content list that the paid layout shows, with
     * 5/0 spacing.
     */
    private void ContentsAdapter(List<GlBookscanBean.ContentsDTO> contents) {

        contentsAdapter = new ContentsAdapter(R.layout.item_contents, contents);
        binding.rvPaymentContent.setLayoutManager(new LinearLayoutManager(this));
        if (binding.rvPaymentContent != null && binding.rvPaymentContent.getItemDecorationCount() > 0) {
            if (binding.rvPaymentContent.getItemDecorationAt(0) == null) {
                binding.rvPaymentContent.addItemDecoration(new SpaceItemDecoration(5, 0));
            }
        } else {
            binding.rvPaymentContent.addItemDecoration(new SpaceItemDecoration(5, 0));
        }
        binding.rvPaymentContent.setNestedScrollingEnabled(false);
        binding.rvPaymentContent.setAdapter(contentsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, ConstantConfig.APP_ID, false);
        try {
            // Runs handleIntent again on every resume with the same launching intent, and finishes
            // the activity on a false result.
            boolean result = wxapi.handleIntent(getIntent(), (IWXAPIEventHandler) this);
            if (!result) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reloads on each resume so that returning from WeChat or Alipay shows the current paid
        // status.
        if (type == 0) {
            presenter.BuyDetailApi(proid,0);//产品价格详情
        }else if (type == 1) {
            presenter.glBookscanApi(proid,0);//获取包时产品详情
        }

    }
    @Override
    protected void onStart() {
        super.onStart();

    }
    /**
     * Renders one details response; null data leaves the screen as it was. Status, availability,
     * title, tags, prices and lists are set in that order, and later steps can hide views that
     * earlier steps showed.
     */
    public void setGlBookscanBean(GlBookscanBean data,int typa) {

        if (data != null) {

                binding.llActionBar.setVisibility(View.VISIBLE);
                binding.llDetails.setVisibility(View.VISIBLE);
                // The make-up option applies only to type 0 with a non-null count. For example "2"
                // shows the button with 2 uses, and a click calls budanBuyApi. "0" hides it, and a
                // null count leaves it as it was. For type 1 it is always hidden.
                if (type == 0) {
                    if (data != null && data.getBudan() != null) {
                        // The count must be an integer string; anything else makes parseInt throw.
                        int budan = Integer.parseInt(data.getBudan());
                        if (budan != 0) {
                            binding.tvZhifuwanc.setVisibility(View.VISIBLE);
                            binding.tvZhifuwanc.setText("点击使用1次补单查看(你有" + budan + "次补单)");
                            binding.tvZhifuwanc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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



                // Only "0" (paid) and "1" (unpaid) switch the layout; any other status keeps the
                // current visibility.
                if (data.getStatus().equals("0")) {//0:已支付, 1:未支付,
                    binding.llTextContent.setVisibility(View.GONE);
                    binding.tvAmountUnlockContent.setVisibility(View.GONE);
                    binding.rvPaymentContent.setVisibility(View.VISIBLE);
                    binding.llDetails.setVisibility(View.GONE);
                    binding.imgChanganewm.setVisibility(View.VISIBLE);
                    binding.tvBg.setVisibility(View.VISIBLE);
                    binding.tvHueris.setVisibility(View.VISIBLE);
                    binding.nvLogo.setVisibility(View.VISIBLE);
                } else if (data.getStatus().equals("1")) {
                    binding.tvAmountUnlockContent.setVisibility(View.VISIBLE);
                    binding.llTextContent.setVisibility(View.VISIBLE);
                    binding.rvPaymentContent.setVisibility(View.GONE);
                    binding.llDetails.setVisibility(View.VISIBLE);
                    binding.imgChanganewm.setVisibility(View.GONE);
                    binding.tvBg.setVisibility(View.GONE);
                    binding.tvHueris.setVisibility(View.GONE);
                    binding.nvLogo.setVisibility(View.GONE);
                }
                // book must be present, because its days and other fields are read straight away.
                book = data.getBook();
                int days = book.getDays();

                // The watermark appears only for a non-empty string; the value must not be null,
                // because equals is called on it.
                if (!book.getWatermark().equals("")){
                    Watermark.getInstance().show(ProductDetailsActivity.this, book.getWatermark());
                }


                // The book is unavailable when delFlag is "3" or "1", ifstop is 1, or a purchase
                // cap is reached (xiangou > 0 and soldNum at least xiangou, for example cap 50
                // with 50 sold). The messages are checked in a different order, so a stopped book
                // that is also sold out shows the sold-out text. The method keeps rendering after
                // hiding the unlock views.
                if (book.getDelFlag().equals("3")  || book.getDelFlag().equals("1")  || book.getIfstop() == 1 || book.getXiangou()>0 && book.getXiangou() <= book.getSoldNum()){
                    if (book.getDelFlag().equals("3") ){
                        binding.tvTime.setText("文章已下架不能查看");
                    }else if (book.getDelFlag().equals("1") ){
                        binding.tvTime.setText("文章已删除不能查看");
                    }else if (book.getXiangou()>0 && book.getXiangou() <= book.getSoldNum()) {
                        binding.tvTime.setText("文章已抢购完了");
                    }else if (book.getIfstop() == 1) {
                        binding.tvTime.setText("文章已过期了");
                    }
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.tvAmountUnlockContent.setVisibility(View.GONE);
                    binding.llDetails.setVisibility(View.GONE);

                }
                // With days set, the title starts with a badge tag. For days 30 the string one is
                // " 包时30天 ", 7 chars: rounded purple background, white text. After it come an en
                // quad space and the book name in black. Both spans end at one.length(), so the
                // separator stays outside the badge.
                if (days!=0){
                    String one = " 包时" + days + "天 ";
                    String two = one +  "\u2000" + book.getBookName();
                    SpannableStringBuilder builder = new SpannableStringBuilder(two);
                    builder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#676fe3"), 10), 0, one.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, one.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), one.length(), two.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.tvWrappingTitle.setText(builder);
                }else {
                    binding.tvWrappingTitle.setText(book.getBookName());
                }
                if (!TextUtils.isEmpty(book.getSubName())) {
                    binding.tvSubtitle.setVisibility(View.VISIBLE);
                    binding.tvSubtitle.setText(book.getSubName());
                } else {
                    binding.tvSubtitle.setVisibility(View.GONE);
                }
                // Each determine code maps to a label and background: 1, 2 and 3 have their own
                // drawables, and 21, 32, 43 and 66 share the grey one. Any other code hides the
                // tag.
                if (book.getDetermine() == 1) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("红");
                    binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.determine_red));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                } else if (book.getDetermine() == 2) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("黑");
                    binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.determine_bak));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                } else if (book.getDetermine() == 3) {
                    binding.tvTitle.setText("走");
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.determine_bule));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                }else if (book.getDetermine() == 21) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("2中1");
                    binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.determine_huise));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                }else if (book.getDetermine() == 32) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("3中2");
                    binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.determine_huise));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                }else if (book.getDetermine() == 43) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("4中3");
                    binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.determine_huise));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                }else if (book.getDetermine() == 66) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("被绝杀");
                    binding.tvTitle.setBackground(getResources().getDrawable(R.drawable.determine_huise));
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                }else {
                    binding.tvTitle.setVisibility(View.GONE);
                }

                // Only type "1" shows the return image; getType must not be null.
                if (book.getType().equals("1")) {
                    binding.imgReturn.setVisibility(View.VISIBLE);
                }else {
                    binding.imgReturn.setVisibility(View.GONE);
                }
                // Cleared first and filled with the create date once the prices are set.
                binding.tvReleaseTime.setText("");
                // The stored balance replaces usebalance only if one has arrived; otherwise the
                // previous value, 0 at first, stays in use.
                if (usebalanceOne !=null){
                    usebalance = usebalanceOne;
                }
                price = book.getPrice();
                sjPrice = book.getSjPrice();
                String text;
                // Three cases. If the balance covers the price, only the balance button shows, the
                // deduction equals the price and priceT becomes 0.0. If it covers part, WeChat and
                // Alipay show and the deduction is the balance; for price 10.0 and balance 4.0
                // that gives text "4.0", amountmoney 4 and priceT 6.0. Otherwise there is no
                // deduction.
                if (usebalance >= price) {
                    text = "" +  price;
                    amountmoney = price;
                    binding.tvYuerzf.setVisibility(View.VISIBLE);
                    binding.tvWechatPayment.setVisibility(View.GONE);
                    binding.tvAlipay.setVisibility(View.GONE);
                }else if (usebalance >0 && usebalance < price){
                    text = ""+usebalance ;
                    amountmoney = usebalance;
                    binding.tvYuerzf.setVisibility(View.GONE);
                    binding.tvWechatPayment.setVisibility(View.VISIBLE);
                    binding.tvAlipay.setVisibility(View.VISIBLE);
                }else {
                    text = ""+ "0.0";
                    amountmoney = 0;
                    binding.tvYuerzf.setVisibility(View.GONE);
                    binding.tvWechatPayment.setVisibility(View.VISIBLE);
                    binding.tvAlipay.setVisibility(View.VISIBLE);
                }


                String text2;
                if (price < sjPrice) {
                    text2 = ", 原价" +  sjPrice ;
                }else {
                    text2 =  ", 原价" + sjPrice ;
                }
                // priceT stays unrounded. Only the button labels below use the two-decimal value,
                // and the payment calls send ""+priceT.
                priceT = price-amountmoney;
                priceone=text;
            Logutil.e("打印text======"+text);
            Logutil.e("打印text===2222==="+text2);
                binding.tvConcessionalRate.setText("余额抵扣" + text+"元");
                // An empty discount leaves the original-price line untouched; any other value must
                // parse as a double. Any value other than 100 is shown divided by 10. With
                // discount "85" and sjPrice 20.0 the text is ", 原价20.0元,您为8.5折用户", and the
                // strikethrough covers "原价20.0元", from "原" up to ",您为".
                if (!book.getDiscount().equals("")) {
                    double zhekou =  Double.parseDouble(book.getDiscount());
                    if (zhekou != 100) {
                        String str = text2 + "元,您为" +  zhekou/ 10 + "折用户";
                        SpannableString span = new SpannableString(str);
                        span.setSpan(new StrikethroughSpan(), str.indexOf("原"), str.indexOf(",您为"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        binding.tvOriginalPrice.setText(span);
                    }else {
                        binding.tvOriginalPrice.setText(text2 + "元");
                    }
                }
                //保留2位小数
                BigDecimal bgb = new BigDecimal(priceT);
                double amount2 = bgb.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                binding.tvWechatPayment.setText("微信 " + amount2 );
                binding.tvAlipay.setText("支付宝 " + amount2 );
                binding.tvYuerzf.setText("余额支付");
                binding.tvReleaseTime.setText("发布于" + book.getCreateDate());

                // tvMianfe is shown only for a non-empty free list. The adapter below still gets
                // the list exactly as received.
                List<GlBookscanBean.BookDTO.FreeListDTO> freeList = book.getFreeList();
                if (freeList !=null && freeList.size() > 0) {
                    binding.tvMianfe.setVisibility(View.VISIBLE);
                }else {
                    binding.tvMianfe.setVisibility(View.GONE);
                }
                ProductDetailsAdapter(freeList);
                ContentsAdapter(data.getContents());

                // Glide loads the content image into the view that the paid layout shows.
                Glide.with(this).load(data.getContentimg()).into(binding.imgChanganewm);

        }

    }

    /**
     * Opens the release build of the mini-program named by the book's appid, at the given path.
     * book must already be set. setnativeWXPayBean calls this with the order id in the path.
     */
    public void do_WX(String appPath){
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, ConstantConfig.APP_ID);
        WXLaunchMiniProgram.Req     req          = new WXLaunchMiniProgram.Req();
        req.userName = book.getAppid(); // 填小程序原始id
        req.path = appPath;   ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        msgApi.sendReq(req);

    }
    /**
     * tv_yuerzf and tv_Alipay are routed here from initData. tv_zhifuwanc gets its own listener in
     * setGlBookscanBean when it is shown. The WeChat case repeats the initData logic.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_Wechat_payment:
                //微信支付
                Logutil.e("打印抵扣价格===wx===="+priceone);
                binding.llTextContent.setVisibility(View.GONE);
                binding.rvPaymentContent.setVisibility(View.VISIBLE);
                    // Same split as in initData: the deduction is sent only for a partial balance,
                    // and appid "0" chooses the mini-program order.
                    if (usebalance > 0 && usebalance < price) {
                        if (book.getAppid().equals("0")) {
                            presenter.getXcxPayAPi(1,book.getId(),""+priceT,priceone);
                        }else {
                            presenter.nativeWXPayApi(1,book.getId(),""+priceT,priceone);
                        }

                    }else {
                        if (book.getAppid().equals("0")) {
                            presenter.getXcxPayAPi(1,book.getId(),""+priceT,"");
                        }else {
                            presenter.nativeWXPayApi(1,book.getId(),""+priceT,"");
                        }

                    }

                break;
            case R.id.tv_yuerzf:
                //余额支付
                if (usebalance >= price) {
                    new AlertDialog(this).builder()
                            .setMsg("确定使用余额支付？")
                            .setPositiveButton("确定余额支付", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.usebalancePayApi(3, book.getId(), "" + priceT,"" + price);
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();

                }
                break;
            case R.id.tv_Alipay:
                //支付宝支付
                Logutil.e("打印抵扣价格===zfb====="+priceone);
                binding.llTextContent.setVisibility(View.GONE);
                binding.rvPaymentContent.setVisibility(View.VISIBLE);
                // Alipay uses payment type 2 through nativewxPayApi with the same deduction rule
                // and no appid split.
                if (usebalance > 0 && usebalance < price) {
                    presenter.nativewxPayApi(2,book.getId(),""+priceT,priceone);
                }else {
                    presenter.nativewxPayApi(2,book.getId(),""+priceT,"");
                }

                break;
            case R.id.tv_zhifuwanc:
                // Reloads with argument 0 using the type-based loader, like the title refresh.
                if (type == 0) {
                    presenter.BuyDetailApi(proid,0);//产品价格详情
                }else if (type == 1) {
                    presenter.glBookscanApi(proid,0);//获取包时产品详情
                }

                break;
            default:
                break;
        }
    }


    public void setnativewxPayBean(String data) {//支付宝支付
        if (data.contains("https")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = null;
                try {
                    content_url = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(data, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // NEW_TASK lets the Alipay app open in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(content_url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("您没有安装支付宝，请先安装");
            }
        }
    }
    public void setnativeWXPayBean(String data) { //微信支付跳转页面
        // Brings WeChat to the front through its launcher component before the mini-program
        // request is sent. Without WeChat installed there is none, and only the request is sent.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            Intent intent1 = new Intent(Intent.ACTION_MAIN);
            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setComponent(intent.getComponent());

            startActivity(intent1);
        }
        // The response text is the order id, appended as the wxpayid query parameter of the
        // mini-program path that do_WX opens.
        do_WX("/pages/index/index?wxpayid="+data); //wxpayid 订单编号

    }
    /**
     * Only the "ok" result reloads the balance and, as the screen's type asks, the details with
     * argument 0; any other result is ignored.
     */
    public void setusebalancePayBean(UsebalanceBean body) {//余额支付
        // Only the "ok" result acts here; getResult must not be null, because equals is called on
        // it.
        if (body.getResult().equals("ok")){
            presenter.getAdminInfoApi();
            if (type == 0) {
                presenter.BuyDetailApi(proid,0);//产品价格详情
            }else if (type == 1) {
                presenter.glBookscanApi(proid,0);//获取包时产品详情
            }

        }
    }

    public void setAdminInfoBean(AdminInfoBean data) {//获取余额
        // Only stores the balance; nothing is redrawn here. The next setGlBookscanBean copies it
        // into usebalance.
        usebalanceOne  = data.getUsebalance();
    }

    /**
     * Unlike setnativeWXPayBean, the mini-program id and path both come from this response (g_id
     * and path), not from the book. WeChat's launcher activity is started first when it exists.
     */
    public void setXcxPayBean(XcxPayBean data) {
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            Intent intent1 = new Intent(Intent.ACTION_MAIN);
            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setComponent(intent.getComponent());

            startActivity(intent1);
        }
        doWX(data.g_id,data.path);
    }  public void doWX(String userName,String path){
        // Same release-build request as do_WX, but the user name is supplied by the caller.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, ConstantConfig.APP_ID);
        WXLaunchMiniProgram.Req     req          = new WXLaunchMiniProgram.Req();
        req.userName =userName; // 填小程序原始id
        req.path = path;   ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        msgApi.sendReq(req);

    }

    /**
     * On a non-null response, hides the make-up button and reloads with argument 1 instead of 0.
     * The same type rule picks the loader.
     */
    public void setGlBookscan11Bean(GlBookscanBean data) {
        if (data != null) {
            binding.tvZhifuwanc.setVisibility(View.GONE);
            if (type == 0) {
                presenter.BuyDetailApi(proid,1);//产品价格详情
            }else if (type == 1) {
                presenter.glBookscanApi(proid,1);//获取包时产品详情
            }
        }
    }

    @Override
    public void initEvent() {
    }
}
