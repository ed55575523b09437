/*
 * Binds R.layout.activity_message_notification, a LinearLayout root holding eight RelativeLayout
 * views, a Switch and a TextView, and keeps each as a public final field. The inflate overloads
 * inflate the layout and pass its root to bind, which must find all ten views before it calls the
 * private constructor. Views are checked in the order the fields are declared. When several are
 * absent, only the first one in that order appears in the thrown NullPointerException. The binding
 * holds no listeners or state beyond these references.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHuawei;

  @NonNull
  public final RelativeLayout rlMeizu;

  @NonNull
  public final RelativeLayout rlOppo;

  @NonNull
  public final RelativeLayout rlQita;

  @NonNull
  public final RelativeLayout rlVivo;

  @NonNull
  public final RelativeLayout rlXiaomi;

  @NonNull
  public final RelativeLayout rlXiaoxitonzi;

  @NonNull
  public final RelativeLayout rlXiaoxitonziOne;

  /**
   * Typed as android.widget.Switch, so the sw_receipt_open element in the layout must be that
   * class or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch swReceiptOpen;

  @NonNull
  public final TextView tvTiex;

  /**
   * Ten view arguments, eight of them the same RelativeLayout type, are matched by position only.
   * The order here must match the call in bind, or views are silently swapped without a compile
   * error.
   */
  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHuawei, @NonNull RelativeLayout rlMeizu,
      @NonNull RelativeLayout rlOppo, @NonNull RelativeLayout rlQita,
      @NonNull RelativeLayout rlVivo, @NonNull RelativeLayout rlXiaomi,
      @NonNull RelativeLayout rlXiaoxitonzi, @NonNull RelativeLayout rlXiaoxitonziOne,
      @NonNull Switch swReceiptOpen, @NonNull TextView tvTiex) {
    this.rootView = rootView;
    this.rlHuawei = rlHuawei;
    this.rlMeizu = rlMeizu;
    this.rlOppo = rlOppo;
    this.rlQita = rlQita;
    this.rlVivo = rlVivo;
    this.rlXiaomi = rlXiaomi;
    this.rlXiaoxitonzi = rlXiaoxitonzi;
    this.rlXiaoxitonziOne = rlXiaoxitonziOne;
    this.swReceiptOpen = swReceiptOpen;
    this.tvTiex = tvTiex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rl_huawei;
      RelativeLayout rlHuawei = rootView.findViewById(id);
      if (rlHuawei == null) {
        break missingId;
      }

      id = R.id.rl_meizu;
      RelativeLayout rlMeizu = rootView.findViewById(id);
      if (rlMeizu == null) {
        break missingId;
      }

      id = R.id.rl_oppo;
      RelativeLayout rlOppo = rootView.findViewById(id);
      if (rlOppo == null) {
        break missingId;
      }

      id = R.id.rl_qita;
      RelativeLayout rlQita = rootView.findViewById(id);
      if (rlQita == null) {
        break missingId;
      }

      id = R.id.rl_vivo;
      RelativeLayout rlVivo = rootView.findViewById(id);
      if (rlVivo == null) {
        break missingId;
      }

      id = R.id.rl_xiaomi;
      RelativeLayout rlXiaomi = rootView.findViewById(id);
      if (rlXiaomi == null) {
        break missingId;
      }

      id = R.id.rl_xiaoxitonzi;
      RelativeLayout rlXiaoxitonzi = rootView.findViewById(id);
      if (rlXiaoxitonzi == null) {
        break missingId;
      }

      // This is a separate id from rl_xiaoxitonzi. Both ids are looked up from rootView, and
      // findViewById searches the whole subtree, so either view can sit at any depth.
      id = R.id.rl_xiaoxitonzi_one;
      RelativeLayout rlXiaoxitonziOne = rootView.findViewById(id);
      if (rlXiaoxitonziOne == null) {
        break missingId;
      }

      id = R.id.sw_receipt_open;
      Switch swReceiptOpen = rootView.findViewById(id);
      if (swReceiptOpen == null) {
        break missingId;
      }

      id = R.id.tv_tiex;
      TextView tvTiex = rootView.findViewById(id);
      if (tvTiex == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView, rlHuawei, rlMeizu,
          rlOppo, rlQita, rlVivo, rlXiaomi, rlXiaoxitonzi, rlXiaoxitonziOne, swReceiptOpen,
          tvTiex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
