/*
 * Binds R.layout.activity_merchant_application, whose root must be a LinearLayout, and exposes its
 * three EditText views, an ImageView and a TextView as public final references. inflate creates
 * the tree and calls bind. bind resolves the five ids one after another and builds the instance
 * through the private constructor only when all five are present. Callers can therefore read the
 * fields without null checks; the binding itself sets no text, images or listeners on them.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ActivityMerchantApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edGjhao;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edWeixin;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvTijiao;

  /**
   * Private, so bind is the only way to create an instance. The three EditText parameters share a
   * type, so passing them in a different order would still compile and bind the wrong fields.
   */
  private ActivityMerchantApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edGjhao, @NonNull EditText edName, @NonNull EditText edWeixin,
      @NonNull ImageView ivCode, @NonNull TextView tvTijiao) {
    this.rootView = rootView;
    this.edGjhao = edGjhao;
    this.edName = edName;
    this.edWeixin = edWeixin;
    this.ivCode = ivCode;
    this.tvTijiao = tvTijiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchant_application, parent, false);
    // The view is added only after inflation so that the method can still return the layout root;
    // a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantApplicationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ed_gjhao;
      EditText edGjhao = rootView.findViewById(id);
      if (edGjhao == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_weixin;
      EditText edWeixin = rootView.findViewById(id);
      if (edWeixin == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      return new ActivityMerchantApplicationBinding((LinearLayout) rootView, edGjhao, edName,
          edWeixin, ivCode, tvTijiao);
    }
    // getResourceName returns the id as package:type/entry text, so the message names the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
