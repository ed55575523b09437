/*
 * Holds typed references to ten child views of item_wrapping_material, all found under a
 * LinearLayout root. inflate builds the view tree from the layout and then defers to bind. bind
 * resolves each child by id in a fixed order and returns a populated binding only when all ten are
 * found. A single missing child stops the whole bind with a NullPointerException naming that id,
 * so a binding is never returned with an absent field.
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
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ItemWrappingMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGonkai;

  @NonNull
  public final ImageView imgZhidin;

  @NonNull
  public final ImageView ivWrapping;

  @NonNull
  public final RelativeLayout rlWrapping;

  @NonNull
  public final TextView tvJiezhishijian;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrappingTime;

  @NonNull
  public final TextView tvWrappingTitle;

  private ItemWrappingMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGonkai,
      @NonNull ImageView imgZhidin, @NonNull ImageView ivWrapping,
      @NonNull RelativeLayout rlWrapping, @NonNull TextView tvJiezhishijian,
      @NonNull TextView tvPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWrappingTime, @NonNull TextView tvWrappingTitle) {
    this.rootView = rootView;
    this.imgGonkai = imgGonkai;
    this.imgZhidin = imgZhidin;
    this.ivWrapping = ivWrapping;
    this.rlWrapping = rlWrapping;
    this.tvJiezhishijian = tvJiezhishijian;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWrappingTime = tvWrappingTime;
    this.tvWrappingTitle = tvWrappingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrappingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrappingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params for the root; any
    // attaching happens through the explicit addView below, before bind runs.
    View root = inflater.inflate(R.layout.item_wrapping_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrappingMaterialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any break in this labelled block jumps to the throw after it and skips the constructor. Each
    // assignment to id comes just before its lookup, so after a break id is the id that failed.
    // For example, if tv_price is absent, the five earlier lookups succeed, id is set to
    // R.id.tv_price, its lookup returns null, and the message reports that name.
    missingId: {
      id = R.id.img_gonkai;
      ImageView imgGonkai = rootView.findViewById(id);
      if (imgGonkai == null) {
        break missingId;
      }

      id = R.id.img_zhidin;
      ImageView imgZhidin = rootView.findViewById(id);
      if (imgZhidin == null) {
        break missingId;
      }

      id = R.id.iv_wrapping;
      ImageView ivWrapping = rootView.findViewById(id);
      if (ivWrapping == null) {
        break missingId;
      }

      id = R.id.rl_wrapping;
      // findViewById is generic, so the cast to RelativeLayout happens at this assignment; a view
      // with this id but of another type throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout rlWrapping = rootView.findViewById(id);
      if (rlWrapping == null) {
        break missingId;
      }

      id = R.id.tv_jiezhishijian;
      TextView tvJiezhishijian = rootView.findViewById(id);
      if (tvJiezhishijian == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_Subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrapping_time;
      TextView tvWrappingTime = rootView.findViewById(id);
      if (tvWrappingTime == null) {
        break missingId;
      }

      id = R.id.tv_wrapping_title;
      TextView tvWrappingTitle = rootView.findViewById(id);
      if (tvWrappingTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ItemWrappingMaterialBinding((LinearLayout) rootView, imgGonkai, imgZhidin,
          ivWrapping, rlWrapping, tvJiezhishijian, tvPrice, tvSubtitle, tvTitle, tvWrappingTime,
          tvWrappingTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
