/*
 * Binds view_set_push, whose root is a RelativeLayout, unlike the LinearLayout roots of the other
 * bindings here. It exposes two Buttons, an EditText, a LinearLayout and two TextViews, with the
 * root also available as lLayoutBg. inflate builds the tree and always ends in bind. bind resolves
 * the children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ViewSetPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final EditText edMsg;

  @NonNull
  public final RelativeLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBtnPos;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTitle;

  private ViewSetPushBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull EditText edMsg, @NonNull RelativeLayout lLayoutBg,
      @NonNull LinearLayout llBtnPos, @NonNull TextView tvTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.edMsg = edMsg;
    this.lLayoutBg = lLayoutBg;
    this.llBtnPos = llBtnPos;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent set the root's layout params; the explicit
    // addView below performs any attaching.
    View root = inflater.inflate(R.layout.view_set_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetPushBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each lookup stores its id first, so after a break id names the failed view. For example, if
    // ll_btn_pos is missing, btn_neg, btn_pos and ed_msg resolve, and the message names
    // R.id.ll_btn_pos.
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

      // lLayoutBg is the root cast to RelativeLayout, so it matches getRoot's type and object
      // rather than being a found child.
      RelativeLayout lLayoutBg = (RelativeLayout) rootView;

      id = R.id.ll_btn_pos;
      LinearLayout llBtnPos = rootView.findViewById(id);
      if (llBtnPos == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout again for the rootView field; a root of another type
      // would already have failed at the earlier cast.
      return new ViewSetPushBinding((RelativeLayout) rootView, btnNeg, btnPos, edMsg, lLayoutBg,
          llBtnPos, tvTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
