/*
 * Binds the activity_set_up layout to typed, non-null references to six views under a
 * RelativeLayout root. Both inflate methods build the tree and pass it to bind, and a caller can
 * also call bind on an existing tree. bind checks every required id before the private constructor
 * runs, so a created instance never holds a null view field.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot, for example to pass to setContentView or to add
   * to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout UserAgreement;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final RelativeLayout rlPrivacyAgreement;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvVersionInformation;

  private ActivitySetUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout UserAgreement, @NonNull Button btnSignOut,
      @NonNull RelativeLayout rlCancellation, @NonNull RelativeLayout rlPrivacyAgreement,
      @NonNull TextView tvClearCache, @NonNull TextView tvVersionInformation) {
    this.rootView = rootView;
    this.UserAgreement = UserAgreement;
    this.btnSignOut = btnSignOut;
    this.rlCancellation = rlCancellation;
    this.rlPrivacyAgreement = rlPrivacyAgreement;
    this.tvClearCache = tvClearCache;
    this.tvVersionInformation = tvVersionInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attaching happens only in the addView step below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the absent view; e.g. if
    // btn_sign_out is missing, the four lookups after it never run and the exception names
    // btn_sign_out.
    missingId: {
      id = R.id.User_agreement;
      RelativeLayout UserAgreement = (RelativeLayout) rootView.findViewById(id);
      if (UserAgreement == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      Button btnSignOut = (Button) rootView.findViewById(id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.rl_cancellation;
      RelativeLayout rlCancellation = (RelativeLayout) rootView.findViewById(id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.rl_Privacy_agreement;
      RelativeLayout rlPrivacyAgreement = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_Clear_cache;
      TextView tvClearCache = (TextView) rootView.findViewById(id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_Version_information;
      TextView tvVersionInformation = (TextView) rootView.findViewById(id);
      if (tvVersionInformation == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another top view type throws
      // ClassCastException even when all six ids are found.
      return new ActivitySetUpBinding((RelativeLayout) rootView, UserAgreement, btnSignOut,
          rlCancellation, rlPrivacyAgreement, tvClearCache, tvVersionInformation);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
