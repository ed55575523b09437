/*
 * Holds the views of the item_paclage_details layout for callers that fill in its text and image.
 * Both inflate overloads create the tree from that layout and pass it to bind. bind finds six
 * required children by id in order and builds the binding only if each is found; otherwise it
 * throws NullPointerException naming the first one missing. The root has no public field of its
 * own and is reached only through getRoot.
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

public final class ItemPaclageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFanhui;

  /**
   * A RelativeLayout looked up by id below the root, distinct from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlWrapping;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWrappingTime;

  @NonNull
  public final TextView tvWrappingTitle;

  private ItemPaclageDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFanhui,
      @NonNull RelativeLayout rlWrapping, @NonNull TextView tvPrice, @NonNull TextView tvSubtitle,
      @NonNull TextView tvWrappingTime, @NonNull TextView tvWrappingTitle) {
    this.rootView = rootView;
    this.imgFanhui = imgFanhui;
    this.rlWrapping = rlWrapping;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvWrappingTime = tvWrappingTime;
    this.tvWrappingTitle = tvWrappingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaclageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaclageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fixed false keeps the return value the layout root, while parent still lets the inflater
    // build LayoutParams for it.
    View root = inflater.inflate(R.layout.item_paclage_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaclageDetailsBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Each check sets id first, and a break skips the constructor and reaches the throw with that
    // id. For example, with tv_Subtitle absent, img_fanhui, rl_wrapping and tv_price pass and the
    // message names tv_Subtitle.
    missingId: {
      id = R.id.img_fanhui;
      ImageView imgFanhui = rootView.findViewById(id);
      if (imgFanhui == null) {
        break missingId;
      }

      id = R.id.rl_wrapping;
      RelativeLayout rlWrapping = rootView.findViewById(id);
      if (rlWrapping == null) {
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

      // The root is cast only here, after all six children are found, so a root that is not a
      // LinearLayout throws ClassCastException only when every child exists.
      return new ItemPaclageDetailsBinding((LinearLayout) rootView, imgFanhui, rlWrapping, tvPrice,
          tvSubtitle, tvWrappingTime, tvWrappingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
