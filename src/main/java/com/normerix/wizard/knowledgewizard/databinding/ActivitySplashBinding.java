/*
 * Binds the activity_splash layout to its single NiceImageView. Both inflate methods route to
 * bind, which throws a NullPointerException naming img_sp when that view is absent, so the
 * constructor only ever receives a found view.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.view.NiceImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NiceImageView imgSp;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView imgSp) {
    this.rootView = rootView;
    this.imgSp = imgSp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by addView rather than by the inflater, so attachToParent true with
    // a null parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sp;
      NiceImageView imgSp = (NiceImageView) rootView.findViewById(id);
      if (imgSp == null) {
        break missingId;
      }

      // Requires the tree's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
