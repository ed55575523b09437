/*
 * Binds the activity_prod layout to typed fields: a RelativeLayout root and twenty-eight required
 * children. These are seventeen TextViews, four ImageViews, a NiceImageView, two RecyclerViews,
 * two LinearLayouts, a RelativeLayout and a NestedScrollView. Both inflate overloads inflate the
 * layout and hand the root to bind, which looks up each child by id in the order the fields are
 * declared. Only when all twenty-eight are found does bind call the private constructor; the first
 * absent id ends the lookup with a NullPointerException naming it. Callers then read views from
 * the public final fields and the root from getRoot().
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.view.NiceImageView;

/**
 * 支付页面
 */
public final class ActivityProdBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout. bind casts the passed view to that type, so binding a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back, imgChanganewm, imgReturn and rightBtn are declared as ImageView. The layout may use
   * ImageView or a subclass such as ImageButton for them, and the casts in bind still pass.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgChanganewm;

  @NonNull
  public final ImageView imgReturn;

  /**
   * bind requires the view with id ll_action_bar to be a NestedScrollView or a subclass of it.
   */
  @NonNull
  public final NestedScrollView llActionBar;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llTextContent;

  /**
   * Typed as NiceImageView, so the layout must declare that class, or a subclass, for id nv_logo.
   * A plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final NiceImageView nvLogo;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlTitlebar;

  /**
   * rvDetails and rvPaymentContent are separate RecyclerViews. Each needs its own LayoutManager
   * and adapter before it lays out any items.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvPaymentContent;

  /**
   * titletext and the TextView fields after it are all cast to TextView. That cast also accepts
   * subclasses such as EditText or Button in the layout.
   */
  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmountUnlockContent;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvConcessionalRate;

  @NonNull
  public final TextView tvHueris;

  @NonNull
  public final TextView tvMianfe;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatPayment;

  @NonNull
  public final TextView tvWrappingTitle;

  @NonNull
  public final TextView tvYuerzf;

  @NonNull
  public final TextView tvZhifuwanc;

  /**
   * Twenty-nine positional parameters, seventeen of them TextView. Neighbouring arguments often
   * share a type, so reordering them in bind's call would still compile but would bind fields to
   * the wrong views. Keep this parameter order and the call's order in step.
   */
  private ActivityProdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgChanganewm, @NonNull ImageView imgReturn,
      @NonNull NestedScrollView llActionBar, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llTextContent, @NonNull NiceImageView nvLogo,
      @NonNull ImageView rightBtn, @NonNull TextView rightText, @NonNull RelativeLayout rlTitlebar,
      @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvPaymentContent,
      @NonNull TextView titletext, @NonNull TextView tvAlipay,
      @NonNull TextView tvAmountUnlockContent, @NonNull TextView tvBg,
      @NonNull TextView tvConcessionalRate, @NonNull TextView tvHueris, @NonNull TextView tvMianfe,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWechatPayment, @NonNull TextView tvWrappingTitle,
      @NonNull TextView tvYuerzf, @NonNull TextView tvZhifuwanc) {
    this.rootView = rootView;
    this.back = back;
    this.imgChanganewm = imgChanganewm;
    this.imgReturn = imgReturn;
    this.llActionBar = llActionBar;
    this.llDetails = llDetails;
    this.llTextContent = llTextContent;
    this.nvLogo = nvLogo;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.rlTitlebar = rlTitlebar;
    this.rvDetails = rvDetails;
    this.rvPaymentContent = rvPaymentContent;
    this.titletext = titletext;
    this.tvAlipay = tvAlipay;
    this.tvAmountUnlockContent = tvAmountUnlockContent;
    this.tvBg = tvBg;
    this.tvConcessionalRate = tvConcessionalRate;
    this.tvHueris = tvHueris;
    this.tvMianfe = tvMianfe;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWechatPayment = tvWechatPayment;
    this.tvWrappingTitle = tvWrappingTitle;
    this.tvYuerzf = tvYuerzf;
    this.tvZhifuwanc = tvZhifuwanc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added to parent
    // afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.activity_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a break carries exactly the one that failed to
    // the message below. Lookups stop at the first miss: if tv_bg and tv_time are both absent,
    // only tv_bg is reported.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_changanewm;
      ImageView imgChanganewm = (ImageView) rootView.findViewById(id);
      if (imgChanganewm == null) {
        break missingId;
      }

      // Resource names keep the layout's mixed casing, for example img_Return for field imgReturn
      // and ll_Text_content for llTextContent. Renaming an id in the XML changes the R.id constant
      // this code refers to.
      id = R.id.img_Return;
      ImageView imgReturn = (ImageView) rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      NestedScrollView llActionBar = (NestedScrollView) rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = (LinearLayout) rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_Text_content;
      LinearLayout llTextContent = (LinearLayout) rootView.findViewById(id);
      if (llTextContent == null) {
        break missingId;
      }

      id = R.id.nv_logo;
      NiceImageView nvLogo = (NiceImageView) rootView.findViewById(id);
      if (nvLogo == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = (ImageView) rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = (RecyclerView) rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      // rv_Payment_content and rv_details are distinct ids. Both views must exist even if one list
      // is left empty.
      id = R.id.rv_Payment_content;
      RecyclerView rvPaymentContent = (RecyclerView) rootView.findViewById(id);
      if (rvPaymentContent == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = (TextView) rootView.findViewById(id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_Alipay;
      TextView tvAlipay = (TextView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount_unlock_content;
      TextView tvAmountUnlockContent = (TextView) rootView.findViewById(id);
      if (tvAmountUnlockContent == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = (TextView) rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_concessional_rate;
      TextView tvConcessionalRate = (TextView) rootView.findViewById(id);
      if (tvConcessionalRate == null) {
        break missingId;
      }

      id = R.id.tv_hueris;
      TextView tvHueris = (TextView) rootView.findViewById(id);
      if (tvHueris == null) {
        break missingId;
      }

      id = R.id.tv_mianfe;
      TextView tvMianfe = (TextView) rootView.findViewById(id);
      if (tvMianfe == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_Release_time;
      TextView tvReleaseTime = (TextView) rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_Subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_Wechat_payment;
      TextView tvWechatPayment = (TextView) rootView.findViewById(id);
      if (tvWechatPayment == null) {
        break missingId;
      }

      id = R.id.tv_wrapping_title;
      TextView tvWrappingTitle = (TextView) rootView.findViewById(id);
      if (tvWrappingTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuerzf;
      TextView tvYuerzf = (TextView) rootView.findViewById(id);
      if (tvYuerzf == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all twenty-eight views
      // were found.
      id = R.id.tv_zhifuwanc;
      TextView tvZhifuwanc = (TextView) rootView.findViewById(id);
      if (tvZhifuwanc == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup. A wrong root type
      // therefore surfaces as ClassCastException only when all ids were present.
      return new ActivityProdBinding((RelativeLayout) rootView, back, imgChanganewm, imgReturn,
          llActionBar, llDetails, llTextContent, nvLogo, rightBtn, rightText, rlTitlebar, rvDetails,
          rvPaymentContent, titletext, tvAlipay, tvAmountUnlockContent, tvBg, tvConcessionalRate,
          tvHueris, tvMianfe, tvOriginalPrice, tvReleaseTime, tvSubtitle, tvTime, tvTitle,
          tvWechatPayment, tvWrappingTitle, tvYuerzf, tvZhifuwanc);
    }
    // getResourceName resolves the failing id to its package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
