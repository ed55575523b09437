/*
 * Binds R.layout.activity_package_details and exposes its root RelativeLayout plus twenty-six
 * views, each as a public final field: image views, linear and relative layouts, a
 * NestedScrollView, a RecyclerView and sixteen TextViews. Either inflate overload inflates the
 * layout and passes its root to bind, which can also be given a tree inflated elsewhere. bind
 * looks the views up one at a time in field order and returns an instance only after all
 * twenty-six are found, so every field of a returned binding is non-null. The first absent id ends
 * the lookup with a NullPointerException whose message carries that id's resource name.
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

public final class ActivityPackageDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the View return type of ViewBinding
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgGonkai;

  /**
   * Typed as NiceImageView from the view package, so the img_two element must be that class; a
   * plain ImageView with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final NiceImageView imgTwo;

  /**
   * Typed as NestedScrollView; the ll_action_bar element in the layout must be one, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final NestedScrollView llActionBar;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llTextContent;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final RelativeLayout rlWrapping;

  /**
   * Only the RecyclerView reference is bound. A RecyclerView with no adapter or layout manager
   * shows no items, so a caller has to supply both.
   */
  @NonNull
  public final RecyclerView rvPaymentContent;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAmountUnlockContent;

  @NonNull
  public final TextView tvAmountUnlockTime;

  @NonNull
  public final TextView tvBaoshi;

  @NonNull
  public final TextView tvConcessionalRate;

  @NonNull
  public final TextView tvDaojis;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvNeinon;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvTaochan;

  @NonNull
  public final TextView tvWechatPayment;

  @NonNull
  public final TextView tvWenzhang;

  @NonNull
  public final TextView tvYuerzf;

  @NonNull
  public final TextView tvZhifuwanc;

  /**
   * Twenty-seven positional parameters, sixteen of them TextView, so the compiler cannot catch two
   * swapped text views; the argument order in bind must match this list exactly.
   */
  private ActivityPackageDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgGonkai, @NonNull NiceImageView imgTwo,
      @NonNull NestedScrollView llActionBar, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llTextContent, @NonNull ImageView rightBtn,
      @NonNull TextView rightText, @NonNull RelativeLayout rlTitlebar,
      @NonNull RelativeLayout rlWrapping, @NonNull RecyclerView rvPaymentContent,
      @NonNull TextView titletext, @NonNull TextView tvAlipay,
      @NonNull TextView tvAmountUnlockContent, @NonNull TextView tvAmountUnlockTime,
      @NonNull TextView tvBaoshi, @NonNull TextView tvConcessionalRate, @NonNull TextView tvDaojis,
      @NonNull TextView tvJianjie, @NonNull TextView tvNeinon, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvTaochan, @NonNull TextView tvWechatPayment, @NonNull TextView tvWenzhang,
      @NonNull TextView tvYuerzf, @NonNull TextView tvZhifuwanc) {
    this.rootView = rootView;
    this.back = back;
    this.imgGonkai = imgGonkai;
    this.imgTwo = imgTwo;
    this.llActionBar = llActionBar;
    this.llDetails = llDetails;
    this.llTextContent = llTextContent;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.rlTitlebar = rlTitlebar;
    this.rlWrapping = rlWrapping;
    this.rvPaymentContent = rvPaymentContent;
    this.titletext = titletext;
    this.tvAlipay = tvAlipay;
    this.tvAmountUnlockContent = tvAmountUnlockContent;
    this.tvAmountUnlockTime = tvAmountUnlockTime;
    this.tvBaoshi = tvBaoshi;
    this.tvConcessionalRate = tvConcessionalRate;
    this.tvDaojis = tvDaojis;
    this.tvJianjie = tvJianjie;
    this.tvNeinon = tvNeinon;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvTaochan = tvTaochan;
    this.tvWechatPayment = tvWechatPayment;
    this.tvWenzhang = tvWenzhang;
    this.tvYuerzf = tvYuerzf;
    this.tvZhifuwanc = tvZhifuwanc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created without parent layout params and stays unattached
   * until the caller adds it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. Inflating with true would return
    // parent instead and hand the wrong view to bind.
    View root = inflater.inflate(R.layout.activity_package_details, parent, false);
    // Adding the view by hand keeps the return value the layout root; this requires a non-null
    // parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Each of the twenty-six findViewById calls walks the subtree from rootView separately, and if
    // two views share an id, the first one found in that walk is bound.
    missingId: {
      // Lookup order follows field order, so when the layout lacks several views, the error always
      // reports back if it is among them.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_gonkai;
      ImageView imgGonkai = rootView.findViewById(id);
      if (imgGonkai == null) {
        break missingId;
      }

      id = R.id.img_two;
      NiceImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      NestedScrollView llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      // This id keeps a capital letter, and the id in the layout must match it exactly; a few ids
      // below do the same.
      id = R.id.ll_Text_content;
      LinearLayout llTextContent = rootView.findViewById(id);
      if (llTextContent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rl_titlebar;
      RelativeLayout rlTitlebar = rootView.findViewById(id);
      if (rlTitlebar == null) {
        break missingId;
      }

      id = R.id.rl_wrapping;
      RelativeLayout rlWrapping = rootView.findViewById(id);
      if (rlWrapping == null) {
        break missingId;
      }

      id = R.id.rv_Payment_content;
      RecyclerView rvPaymentContent = rootView.findViewById(id);
      if (rvPaymentContent == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = rootView.findViewById(id);
      if (titletext == null) {
        break missingId;
      }

      id = R.id.tv_Alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount_unlock_content;
      TextView tvAmountUnlockContent = rootView.findViewById(id);
      if (tvAmountUnlockContent == null) {
        break missingId;
      }

      id = R.id.tv_amount_unlock_time;
      TextView tvAmountUnlockTime = rootView.findViewById(id);
      if (tvAmountUnlockTime == null) {
        break missingId;
      }

      id = R.id.tv_baoshi;
      TextView tvBaoshi = rootView.findViewById(id);
      if (tvBaoshi == null) {
        break missingId;
      }

      id = R.id.tv_concessional_rate;
      TextView tvConcessionalRate = rootView.findViewById(id);
      if (tvConcessionalRate == null) {
        break missingId;
      }

      id = R.id.tv_daojis;
      TextView tvDaojis = rootView.findViewById(id);
      if (tvDaojis == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = rootView.findViewById(id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_neinon;
      TextView tvNeinon = rootView.findViewById(id);
      if (tvNeinon == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_taochan;
      TextView tvTaochan = rootView.findViewById(id);
      if (tvTaochan == null) {
        break missingId;
      }

      id = R.id.tv_Wechat_payment;
      TextView tvWechatPayment = rootView.findViewById(id);
      if (tvWechatPayment == null) {
        break missingId;
      }

      id = R.id.tv_wenzhang;
      TextView tvWenzhang = rootView.findViewById(id);
      if (tvWenzhang == null) {
        break missingId;
      }

      id = R.id.tv_yuerzf;
      TextView tvYuerzf = rootView.findViewById(id);
      if (tvYuerzf == null) {
        break missingId;
      }

      id = R.id.tv_zhifuwanc;
      // This is the last check, and a layout missing only this view still fails, since every field
      // is required and none is optional.
      TextView tvZhifuwanc = rootView.findViewById(id);
      if (tvZhifuwanc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException unless
      // rootView is a RelativeLayout, and the arguments follow the order of the constructor one
      // for one.
      return new ActivityPackageDetailsBinding((RelativeLayout) rootView, back, imgGonkai, imgTwo,
          llActionBar, llDetails, llTextContent, rightBtn, rightText, rlTitlebar, rlWrapping,
          rvPaymentContent, titletext, tvAlipay, tvAmountUnlockContent, tvAmountUnlockTime, tvBaoshi,
          tvConcessionalRate, tvDaojis, tvJianjie, tvNeinon, tvOriginalPrice, tvTaochan,
          tvWechatPayment, tvWenzhang, tvYuerzf, tvZhifuwanc);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
