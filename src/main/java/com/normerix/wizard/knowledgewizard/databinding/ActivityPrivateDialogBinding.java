/*
 * Wraps the activity_private_dialog layout: a LinearLayout root with one nested LinearLayout and
 * four TextViews, all required. Calling either inflate overload or calling bind on an existing
 * root performs the same id lookups. bind returns only when every view is present and throws
 * NullPointerException naming the first id it could not find. All fields are final, so a binding
 * stays tied to the views of the one root it was built from.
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

/**
 * 隐私协议弹窗
 */
public final class ActivityPrivateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReadPriavate;

  @NonNull
  public final TextView tvSavaDialogCancel;

  @NonNull
  public final TextView tvSavaDialogConfirg;

  @NonNull
  public final TextView tvSavaDialogMessage;

  @NonNull
  public final TextView tvSavaDialogTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The four TextView
   * parameters are positional and share a type, so swapping two in bind's call would still compile
   * but would wire the wrong views.
   */
  private ActivityPrivateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadPriavate, @NonNull TextView tvSavaDialogCancel,
      @NonNull TextView tvSavaDialogConfirg, @NonNull TextView tvSavaDialogMessage,
      @NonNull TextView tvSavaDialogTitle) {
    this.rootView = rootView;
    this.llReadPriavate = llReadPriavate;
    this.tvSavaDialogCancel = tvSavaDialogCancel;
    this.tvSavaDialogConfirg = tvSavaDialogConfirg;
    this.tvSavaDialogMessage = tvSavaDialogMessage;
    this.tvSavaDialogTitle = tvSavaDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attachment
    // happens separately below, which keeps the inflated root as the object handed to bind.
    View root = inflater.inflate(R.layout.activity_private_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break path knows which one failed. If both the title and
    // the cancel view are missing, only tv_sava_dialog_cancel is reported, because it is looked up
    // first.
    missingId: {
      id = R.id.ll_read_priavate;
      LinearLayout llReadPriavate = (LinearLayout) rootView.findViewById(id);
      if (llReadPriavate == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_cancel;
      TextView tvSavaDialogCancel = (TextView) rootView.findViewById(id);
      if (tvSavaDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_confirg;
      TextView tvSavaDialogConfirg = (TextView) rootView.findViewById(id);
      if (tvSavaDialogConfirg == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_message;
      TextView tvSavaDialogMessage = (TextView) rootView.findViewById(id);
      if (tvSavaDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_sava_dialog_title;
      TextView tvSavaDialogTitle = (TextView) rootView.findViewById(id);
      if (tvSavaDialogTitle == null) {
        break missingId;
      }

      return new ActivityPrivateDialogBinding((LinearLayout) rootView, llReadPriavate,
          tvSavaDialogCancel, tvSavaDialogConfirg, tvSavaDialogMessage, tvSavaDialogTitle);
    }
    // The single shared failure path builds the message from the resource name of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
