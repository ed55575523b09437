/*
 * Binds the dialog_toast layout to its one TextView under a LinearLayout root. The inflate methods
 * build the tree and call bind. bind either returns a binding holding the found view or throws a
 * NullPointerException naming dialogToast_tvLoadInfo.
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

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogToastTvLoadInfo;

  private DialogToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogToastTvLoadInfo) {
    this.rootView = rootView;
    this.dialogToastTvLoadInfo = dialogToastTvLoadInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, happens in the addView below, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogToast_tvLoadInfo;
      TextView dialogToastTvLoadInfo = (TextView) rootView.findViewById(id);
      if (dialogToastTvLoadInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new DialogToastBinding((LinearLayout) rootView, dialogToastTvLoadInfo);
    }
    // Only reached after the lookup fails; the resource name makes the missing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
