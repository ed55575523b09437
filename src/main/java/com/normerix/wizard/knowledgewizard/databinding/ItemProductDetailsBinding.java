/*
 * Binds the item_product_details layout, whose required children are a RecyclerView and two
 * TextViews. inflate creates the tree from that layout and passes it to bind, which finds
 * rv_detaile, tv_date_title and tv_Release_time in that order. bind throws NullPointerException
 * naming the first one absent; otherwise it casts the root to LinearLayout for the new binding.
 * The root has no public field and is returned by getRoot.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ItemProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDetaile;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvReleaseTime;

  private ItemProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetaile, @NonNull TextView tvDateTitle,
      @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.rvDetaile = rvDetaile;
    this.tvDateTitle = tvDateTitle;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root rather than parent. Attaching is left to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    // Setting id before each lookup lets the throw below name the missing view. For example, with
    // tv_date_title absent, the message names it and tv_Release_time is never checked.
    missingId: {
      id = R.id.rv_detaile;
      RecyclerView rvDetaile = rootView.findViewById(id);
      if (rvDetaile == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_Release_time;
      TextView tvReleaseTime = rootView.findViewById(id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      return new ItemProductDetailsBinding((LinearLayout) rootView, rvDetaile, tvDateTitle,
          tvReleaseTime);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
