/*
 * Binds the customer_service_dialog layout to three ImageViews under a LinearLayout root. bind is
 * the one place views are found: it looks up img_customer_service, iv_close_two and iv_xiazhai in
 * that order and stops at the first missing one. A binding is therefore only built with all three
 * present. inflate, with or without a parent, funnels into bind after the tree exists.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class CustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCustomerService;

  @NonNull
  public final ImageView ivCloseTwo;

  @NonNull
  public final ImageView ivXiazhai;

  private CustomerServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCustomerService, @NonNull ImageView ivCloseTwo,
      @NonNull ImageView ivXiazhai) {
    this.rootView = rootView;
    this.imgCustomerService = imgCustomerService;
    this.ivCloseTwo = ivCloseTwo;
    this.ivXiazhai = ivXiazhai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps attachment in one explicit step; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search; if iv_close_two is missing, iv_xiazhai is never
    // searched and the message names iv_close_two.
    missingId: {
      id = R.id.img_customer_service;
      ImageView imgCustomerService = (ImageView) rootView.findViewById(id);
      if (imgCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_close_two;
      ImageView ivCloseTwo = (ImageView) rootView.findViewById(id);
      if (ivCloseTwo == null) {
        break missingId;
      }

      id = R.id.iv_xiazhai;
      ImageView ivXiazhai = (ImageView) rootView.findViewById(id);
      if (ivXiazhai == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CustomerServiceDialogBinding((LinearLayout) rootView, imgCustomerService,
          ivCloseTwo, ivXiazhai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
