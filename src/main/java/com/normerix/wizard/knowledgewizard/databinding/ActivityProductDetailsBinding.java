/*
 * Binds the activity_product_details layout, whose LinearLayout root must contain a view with id
 * details_bar. That view is exposed as a nested ActionBarBinding rather than as a raw view. bind
 * finds the view, builds the nested binding with ActionBarBinding.bind, and throws
 * NullPointerException naming details_bar if the view is absent.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

/**
 * 商品详情
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding detailsBar;

  private ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding detailsBar) {
    this.rootView = rootView;
    this.detailsBar = detailsBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details_bar;
      // Looked up as a plain View with no cast here. Typed access comes from the ActionBarBinding
      // built from it on the next step.
      View detailsBar = rootView.findViewById(id);
      if (detailsBar == null) {
        break missingId;
      }
      ActionBarBinding binding_detailsBar = ActionBarBinding.bind(detailsBar);

      // The root is cast to LinearLayout only after the nested binding has been built.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, binding_detailsBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
