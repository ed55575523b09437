/*
 * Binds view_modify_dialog: two Buttons, an EditText and two TextViews under a LinearLayout root,
 * which is also exposed as lLayoutBg. inflate builds the tree and always passes it through bind.
 * bind resolves the children in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. The two title fields, tvTitle and txtTitle, come from the separate ids
 * tv_title and txt_title.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ViewModifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final EditText edMsg;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTitle;

  private ViewModifyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull EditText edMsg, @NonNull LinearLayout lLayoutBg,
      @NonNull TextView tvTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.edMsg = edMsg;
    this.lLayoutBg = lLayoutBg;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only contributes layout params; the root joins the parent
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.view_modify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifyDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the failed view. For example,
    // a layout lacking ed_msg passes btn_neg and btn_pos, then breaks with id equal to
    // R.id.ed_msg.
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.ed_msg;
      EditText edMsg = rootView.findViewById(id);
      if (edMsg == null) {
        break missingId;
      }

      // lLayoutBg is the root itself rather than a found child, so it cannot fail and does not
      // change id.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ViewModifyDialogBinding((LinearLayout) rootView, btnNeg, btnPos, edMsg, lLayoutBg,
          tvTitle, txtTitle);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
