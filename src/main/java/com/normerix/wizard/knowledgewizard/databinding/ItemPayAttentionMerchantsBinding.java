/*
 * Maps the item_pay_attention_merchants layout to typed fields. The inflate overloads build the
 * tree and delegate to bind, which checks eight children by id in a fixed order, with the root
 * cast into rlPayAttention partway through. bind throws NullPointerException naming the first
 * child not found. Only when all are present does the private constructor store them, so every
 * field of a returned binding is non-null. rlPayAttention is the root itself, the same
 * LinearLayout returned by getRoot().
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.view.NiceImageView;

public final class ItemPayAttentionMerchantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgPayHome;

  @NonNull
  public final ImageView ivFaanhu;

  @NonNull
  public final ImageView ivModifyNouns;

  /**
   * Holds the root view, not a child; bind fills it with a cast instead of an id lookup.
   */
  @NonNull
  public final LinearLayout rlPayAttention;

  @NonNull
  public final TextView tvBiaoti;

  @NonNull
  public final TextView tvPayFollow;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPonht;

  @NonNull
  public final TextView tvTuison;

  private ItemPayAttentionMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull NiceImageView imgPayHome, @NonNull ImageView ivFaanhu,
      @NonNull ImageView ivModifyNouns, @NonNull LinearLayout rlPayAttention,
      @NonNull TextView tvBiaoti, @NonNull TextView tvPayFollow, @NonNull TextView tvPayTitle,
      @NonNull TextView tvPonht, @NonNull TextView tvTuison) {
    this.rootView = rootView;
    this.imgPayHome = imgPayHome;
    this.ivFaanhu = ivFaanhu;
    this.ivModifyNouns = ivModifyNouns;
    this.rlPayAttention = rlPayAttention;
    this.tvBiaoti = tvBiaoti;
    this.tvPayFollow = tvPayFollow;
    this.tvPayTitle = tvPayTitle;
    this.tvPonht = tvPonht;
    this.tvTuison = tvTuison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayAttentionMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayAttentionMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the inflated root, which bind needs; parent
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.item_pay_attention_merchants, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayAttentionMerchantsBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // The labeled block runs top to bottom. The first null breaks out with id naming that view, so
    // later children are not looked up at all.
    missingId: {
      id = R.id.img_pay_home;
      NiceImageView imgPayHome = rootView.findViewById(id);
      if (imgPayHome == null) {
        break missingId;
      }

      id = R.id.iv_faanhu;
      ImageView ivFaanhu = rootView.findViewById(id);
      if (ivFaanhu == null) {
        break missingId;
      }

      id = R.id.iv_Modify_nouns;
      ImageView ivModifyNouns = rootView.findViewById(id);
      if (ivModifyNouns == null) {
        break missingId;
      }

      // id is not changed for the cast; a root of the wrong class throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout rlPayAttention = (LinearLayout) rootView;

      id = R.id.tv_biaoti;
      TextView tvBiaoti = rootView.findViewById(id);
      if (tvBiaoti == null) {
        break missingId;
      }

      id = R.id.tv_pay_follow;
      TextView tvPayFollow = rootView.findViewById(id);
      if (tvPayFollow == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_ponht;
      TextView tvPonht = rootView.findViewById(id);
      if (tvPonht == null) {
        break missingId;
      }

      id = R.id.tv_tuison;
      TextView tvTuison = rootView.findViewById(id);
      if (tvTuison == null) {
        break missingId;
      }

      return new ItemPayAttentionMerchantsBinding((LinearLayout) rootView, imgPayHome, ivFaanhu,
          ivModifyNouns, rlPayAttention, tvBiaoti, tvPayFollow, tvPayTitle, tvPonht, tvTuison);
    }
    // For example, if iv_Modify_nouns and tv_ponht are both absent, the break happens at
    // iv_Modify_nouns and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
