/*
 * Holds typed references to the views of the item_diate_order layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id and fails fast with the missing id's resource name; only when all are found
 * does it call the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. The root LinearLayout is shared by rootView, getRoot and llDiateOrder.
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

public final class ItemDiateOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that
   * llDiateOrder holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final NiceImageView ivTouxiang;

  /**
   * Not looked up by id; bind casts the root itself into this field, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final LinearLayout llDiateOrder;

  @NonNull
  public final TextView tvImmediateOrderTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final TextView tvTitlePrice;

  @NonNull
  public final TextView tvTopping;

  private ItemDiateOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull NiceImageView ivTouxiang, @NonNull LinearLayout llDiateOrder,
      @NonNull TextView tvImmediateOrderTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOrder, @NonNull TextView tvTitlePrice,
      @NonNull TextView tvTopping) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.ivTouxiang = ivTouxiang;
    this.llDiateOrder = llDiateOrder;
    this.tvImmediateOrderTitle = tvImmediateOrderTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTopping = tvTopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attach is always
    // false so inflate returns the layout's own root rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_diate_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiateOrderBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Every passing check falls through to the return; any break lands at the throw below, with id
    // still holding the failed lookup. Children are checked in the order below, so with both
    // tv_time and tv_title absent the message names tv_time.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_touxiang;
      // findViewById searches rootView and its descendants and assigns with an unchecked cast, so
      // a view with this id but of another class fails with ClassCastException, not the null
      // check.
      NiceImageView ivTouxiang = rootView.findViewById(id);
      if (ivTouxiang == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout llDiateOrder = (LinearLayout) rootView;

      id = R.id.tv_immediate_order_title;
      TextView tvImmediateOrderTitle = rootView.findViewById(id);
      if (tvImmediateOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_order;
      TextView tvTitleOrder = rootView.findViewById(id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_title_Price;
      TextView tvTitlePrice = rootView.findViewById(id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_Topping;
      TextView tvTopping = rootView.findViewById(id);
      if (tvTopping == null) {
        break missingId;
      }

      return new ItemDiateOrderBinding((LinearLayout) rootView, imgDelete, ivTouxiang,
          llDiateOrder, tvImmediateOrderTitle, tvTime, tvTitle, tvTitleOrder, tvTitlePrice,
          tvTopping);
    }
    // Turns the numeric id into its package:type/entry name for the message. This local variable
    // does not clash with the label, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
