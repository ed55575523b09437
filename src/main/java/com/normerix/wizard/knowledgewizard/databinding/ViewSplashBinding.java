/*
 * Holds typed references to the views of the view_splash layout so callers avoid repeated lookups.
 * Either inflate overload creates the layout and hands its root to bind, or bind is called
 * directly on an already inflated root. bind resolves all six child views by ID and fails fast
 * with a NullPointerException naming the first missing ID. The root must be a LinearLayout,
 * because bind casts it.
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

public final class ViewSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvButonyi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTonyi;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYonhuxieyiy;

  private ViewSplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvButonyi, @NonNull TextView tvTitle, @NonNull TextView tvTonyi,
      @NonNull TextView tvXieyi, @NonNull TextView tvYonhuxieyiy) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvButonyi = tvButonyi;
    this.tvTitle = tvTitle;
    this.tvTonyi = tvTonyi;
    this.tvXieyi = tvXieyi;
    this.tvYonhuxieyiy = tvYonhuxieyiy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before the null check, so a break leaves id holding the
    // first missing view's ID, which is then turned into a readable resource name for the
    // exception.
    missingId: {
      id = R.id.ll_;
      LinearLayout ll_ = rootView.findViewById(id);
      if (ll_ == null) {
        break missingId;
      }

      id = R.id.tv_butonyi;
      TextView tvButonyi = rootView.findViewById(id);
      if (tvButonyi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tonyi;
      TextView tvTonyi = rootView.findViewById(id);
      if (tvTonyi == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yonhuxieyiy;
      TextView tvYonhuxieyiy = rootView.findViewById(id);
      if (tvYonhuxieyiy == null) {
        break missingId;
      }

      return new ViewSplashBinding((LinearLayout) rootView, ll_, tvButonyi, tvTitle, tvTonyi, tvXieyi,
          tvYonhuxieyiy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
