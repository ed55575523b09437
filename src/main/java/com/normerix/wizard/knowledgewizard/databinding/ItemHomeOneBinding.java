/*
 * Binds the item_home_one layout. inflate builds the tree from that layout and passes it to bind,
 * which requires img_item_one and tv_item_title under the root. If either is absent, bind throws
 * NullPointerException naming the first one missing. The root LinearLayout serves as both
 * getRoot() and llHomeOne, so a caller holding either touches the same view.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.view.NiceImageView;

public final class ItemHomeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView imgItemOne;

  /**
   * Same object as rootView; bind casts the root instead of searching for an id.
   */
  @NonNull
  public final LinearLayout llHomeOne;

  @NonNull
  public final TextView tvItemTitle;

  private ItemHomeOneBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView imgItemOne,
      @NonNull LinearLayout llHomeOne, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgItemOne = imgItemOne;
    this.llHomeOne = llHomeOne;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the returned root stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root. The flag is honored by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // imgItemOne is checked before tvItemTitle, so if both are absent the error names
    // img_item_one.
    missingId: {
      id = R.id.img_item_one;
      NiceImageView imgItemOne = rootView.findViewById(id);
      if (imgItemOne == null) {
        break missingId;
      }

      LinearLayout llHomeOne = (LinearLayout) rootView;

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemHomeOneBinding((LinearLayout) rootView, imgItemOne, llHomeOne, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
