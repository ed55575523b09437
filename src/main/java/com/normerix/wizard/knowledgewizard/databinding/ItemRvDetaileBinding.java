/*
 * Wraps the item_rv_detaile layout, whose root is a LinearLayout, and exposes one required
 * ImageView plus the root itself under a second name. Callers either inflate, which builds the
 * view tree and then always passes it to bind, or hand an already inflated view straight to bind.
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

public final class ItemRvDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDetaileTwo;

  @NonNull
  public final LinearLayout llView;

  private ItemRvDetaileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDetaileTwo,
      @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.imgDetaileTwo = imgDetaileTwo;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it to build the
    // root's layout params while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.item_rv_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvDetaileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_detaile_two;
      ImageView imgDetaileTwo = rootView.findViewById(id);
      if (imgDetaileTwo == null) {
        break missingId;
      }

      // llView is the root itself, taken by a cast rather than a lookup, so llView and getRoot
      // return the same object.
      LinearLayout llView = (LinearLayout) rootView;

      return new ItemRvDetaileBinding((LinearLayout) rootView, imgDetaileTwo, llView);
    }
    // Reached only through the break; id still holds the last id tried, so the message names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
