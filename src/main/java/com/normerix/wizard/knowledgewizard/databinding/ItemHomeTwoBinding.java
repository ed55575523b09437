/*
 * Wraps the item_home_two layout with one final field per required view. The inflate overloads
 * create the tree from that layout and delegate to bind, which resolves eight children by id and
 * builds the binding only when all are present. A missing child stops bind with a
 * NullPointerException whose message carries that child's resource name, checked in the order
 * listed. rlWrapping is a RelativeLayout found by id, not the root; the root LinearLayout is
 * reachable only through getRoot.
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
import com.normerix.wizard.knowledgewizard.view.NiceImageView;

public final class ItemHomeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGonkai;

  @NonNull
  public final NiceImageView imgTwo;

  @NonNull
  public final ImageView imgYoujiantou;

  /**
   * Found by id under the root, unlike the root LinearLayout, which has no field besides rootView.
   */
  @NonNull
  public final RelativeLayout rlWrapping;

  @NonNull
  public final TextView tvBaoshi;

  @NonNull
  public final TextView tvDaojis;

  @NonNull
  public final TextView tvTaochan;

  @NonNull
  public final TextView tvWenzhang;

  private ItemHomeTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGonkai,
      @NonNull NiceImageView imgTwo, @NonNull ImageView imgYoujiantou,
      @NonNull RelativeLayout rlWrapping, @NonNull TextView tvBaoshi, @NonNull TextView tvDaojis,
      @NonNull TextView tvTaochan, @NonNull TextView tvWenzhang) {
    this.rootView = rootView;
    this.imgGonkai = imgGonkai;
    this.imgTwo = imgTwo;
    this.imgYoujiantou = imgYoujiantou;
    this.rlWrapping = rlWrapping;
    this.tvBaoshi = tvBaoshi;
    this.tvDaojis = tvDaojis;
    this.tvTaochan = tvTaochan;
    this.tvWenzhang = tvWenzhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // LayoutParams by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflated root, not parent, comes back; attaching
    // happens separately.
    View root = inflater.inflate(R.layout.item_home_two, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTwoBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup so that, after any break, it names the view that failed.
    // For example, if only tv_daojis is absent, the five checks before it pass and the message
    // names tv_daojis.
    missingId: {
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

      id = R.id.img_youjiantou;
      ImageView imgYoujiantou = rootView.findViewById(id);
      if (imgYoujiantou == null) {
        break missingId;
      }

      id = R.id.rl_wrapping;
      RelativeLayout rlWrapping = rootView.findViewById(id);
      if (rlWrapping == null) {
        break missingId;
      }

      id = R.id.tv_baoshi;
      TextView tvBaoshi = rootView.findViewById(id);
      if (tvBaoshi == null) {
        break missingId;
      }

      id = R.id.tv_daojis;
      TextView tvDaojis = rootView.findViewById(id);
      if (tvDaojis == null) {
        break missingId;
      }

      id = R.id.tv_taochan;
      TextView tvTaochan = rootView.findViewById(id);
      if (tvTaochan == null) {
        break missingId;
      }

      id = R.id.tv_wenzhang;
      TextView tvWenzhang = rootView.findViewById(id);
      if (tvWenzhang == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHomeTwoBinding((LinearLayout) rootView, imgGonkai, imgTwo, imgYoujiantou,
          rlWrapping, tvBaoshi, tvDaojis, tvTaochan, tvWenzhang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
