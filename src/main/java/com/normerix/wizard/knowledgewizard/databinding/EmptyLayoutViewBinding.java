/*
 * Binds the empty_layout_view layout to four views, an ImageView, a RelativeLayout and two
 * TextViews, under a LinearLayout root. Both inflate methods create the tree and delegate to bind.
 * bind searches the four ids in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class EmptyLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlready;

  @NonNull
  public final RelativeLayout rlRvMarketNoData;

  @NonNull
  public final TextView tvAddMerchant;

  @NonNull
  public final TextView tvHome;

  private EmptyLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlready,
      @NonNull RelativeLayout rlRvMarketNoData, @NonNull TextView tvAddMerchant,
      @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.ivAlready = ivAlready;
    this.rlRvMarketNoData = rlRvMarketNoData;
    this.tvAddMerchant = tvAddMerchant;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent true leads to addView on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.empty_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if rl_rv_market_no_data is absent, tv_Add_merchant and
    // tv_home are never searched and id still holds rl_rv_market_no_data.
    missingId: {
      id = R.id.iv_already;
      ImageView ivAlready = (ImageView) rootView.findViewById(id);
      if (ivAlready == null) {
        break missingId;
      }

      id = R.id.rl_rv_market_no_data;
      RelativeLayout rlRvMarketNoData = (RelativeLayout) rootView.findViewById(id);
      if (rlRvMarketNoData == null) {
        break missingId;
      }

      id = R.id.tv_Add_merchant;
      TextView tvAddMerchant = (TextView) rootView.findViewById(id);
      if (tvAddMerchant == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type throws ClassCastException.
      return new EmptyLayoutViewBinding((LinearLayout) rootView, ivAlready, rlRvMarketNoData,
          tvAddMerchant, tvHome);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
