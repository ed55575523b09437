/*
 * Holds typed references to the views of the view_tankuangxieyi layout. The inflate overloads
 * create the layout and delegate to bind, which looks up six child views in a fixed order. bind
 * throws a NullPointerException naming the first ID it cannot find. The root is cast to
 * RelativeLayout, so bind on any other root type fails with a ClassCastException.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ViewTankuangxieyiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvBuzaitixin;

  @NonNull
  public final TextView tvQidonxiaoxitonzhi;

  /**
   * Typed as ImageView even though its name starts with tv; bind looks up tv_title as an
   * ImageView, so the layout must use an ImageView for that ID.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYonhuxieyiy;

  private ViewTankuangxieyiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvBuzaitixin, @NonNull TextView tvQidonxiaoxitonzhi,
      @NonNull ImageView tvTitle, @NonNull TextView tvXieyi, @NonNull TextView tvYonhuxieyiy) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvBuzaitixin = tvBuzaitixin;
    this.tvQidonxiaoxitonzhi = tvQidonxiaoxitonzhi;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
    this.tvYonhuxieyiy = tvYonhuxieyiy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTankuangxieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTankuangxieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params. The explicit
    // addView afterwards does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_tankuangxieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTankuangxieyiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control breaks out of this block with id still set to the missing view's
    // ID. Only when all six views are found does the method return from inside the block.
    missingId: {
      id = R.id.ll_;
      LinearLayout ll_ = rootView.findViewById(id);
      if (ll_ == null) {
        break missingId;
      }

      id = R.id.tv_buzaitixin;
      TextView tvBuzaitixin = rootView.findViewById(id);
      if (tvBuzaitixin == null) {
        break missingId;
      }

      id = R.id.tv_qidonxiaoxitonzhi;
      TextView tvQidonxiaoxitonzhi = rootView.findViewById(id);
      if (tvQidonxiaoxitonzhi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      return new ViewTankuangxieyiBinding((RelativeLayout) rootView, ll_, tvBuzaitixin,
          tvQidonxiaoxitonzhi, tvTitle, tvXieyi, tvYonhuxieyiy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
