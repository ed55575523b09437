/*
 * Binds layout_tab, exposing an ImageView, a FrameLayout and two TextViews found under a
 * LinearLayout root. inflate creates the view tree and then hands it to bind. bind resolves the
 * four children in declaration order, so when several are missing only the first in the order
 * iv_icon, rl_iv_icon, tv_msg, tv_text is reported.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout rlIvIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvText;

  private LayoutTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout rlIvIcon, @NonNull TextView tvMsg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlIvIcon = rlIvIcon;
    this.tvMsg = tvMsg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching, when asked for, is done by
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // After a break, id holds the id that failed. For example, if only tv_msg is missing, iv_icon
    // and rl_iv_icon resolve, id becomes R.id.tv_msg, and the exception message names it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_iv_icon;
      FrameLayout rlIvIcon = rootView.findViewById(id);
      if (rlIvIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException here.
      return new LayoutTabBinding((LinearLayout) rootView, ivIcon, rlIvIcon, tvMsg, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
