/*
 * Gives typed access to the item_news layout's image view, four text views and root. Inflating
 * goes through bind, which looks up iv_title, tv_fu_title, tv_name, tv_time and tv_title under the
 * given root in that order. It throws NullPointerException naming the first one absent. llNews is
 * the root cast to LinearLayout, so it and getRoot() return the same view.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Not searched by id; bind sets it from the root itself.
   */
  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final TextView tvFuTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llNews, @NonNull TextView tvFuTitle, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llNews = llNews;
    this.tvFuTitle = tvFuTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attach stays false so inflate returns this layout's root.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // This step does not touch id, so id still holds R.id.iv_title here. The cast can only fail
      // with ClassCastException, never with the missing-view error.
      LinearLayout llNews = (LinearLayout) rootView;

      id = R.id.tv_fu_title;
      TextView tvFuTitle = rootView.findViewById(id);
      if (tvFuTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsBinding((LinearLayout) rootView, ivTitle, llNews, tvFuTitle, tvName,
          tvTime, tvTitle);
    }
    // The id of the failed lookup becomes a readable resource name. For example, with tv_name
    // absent, iv_title and tv_fu_title pass and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
