/*
 * Binds view_nicknamedialog: the Buttons btn_neg and btn_pos and the EditText ed_msg under a
 * LinearLayout root, with the root also exposed as lLayoutBg. inflate builds the tree from the
 * layout and always finishes through bind. bind either returns a fully populated binding or throws
 * a NullPointerException naming the first missing id.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ViewNicknamedialogBinding implements ViewBinding {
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

  private ViewNicknamedialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull EditText edMsg, @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.edMsg = edMsg;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNicknamedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNicknamedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens in the explicit
    // addView step below.
    View root = inflater.inflate(R.layout.view_nicknamedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNicknamedialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order btn_neg, btn_pos, ed_msg, and each sets id before searching. If
    // both buttons are missing, only btn_neg is named, because the first break ends the block.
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

      // lLayoutBg is the root cast, not a lookup, so it and getRoot refer to the same
      // LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new ViewNicknamedialogBinding((LinearLayout) rootView, btnNeg, btnPos, edMsg,
          lLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
