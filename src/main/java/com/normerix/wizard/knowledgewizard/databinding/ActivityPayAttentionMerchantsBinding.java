/*
 * Inflates or wraps the activity_pay_attention_merchants layout and exposes its LinearLayout root
 * plus five required child views as typed, non-null fields. Both inflate overloads hand the
 * inflated root to bind. bind looks up each child by id in a fixed order and builds the object
 * only when all five are found. Otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 关注的商家
 */
public final class ActivityPayAttentionMerchantsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the passed view to LinearLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout llEditQuery;

  @NonNull
  public final RecyclerView rvPayAttenrion;

  @NonNull
  public final SmartRefreshLayout slHomeList;

  private ActivityPayAttentionMerchantsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonSearch, @NonNull EditText editQuery,
      @NonNull LinearLayout llEditQuery, @NonNull RecyclerView rvPayAttenrion,
      @NonNull SmartRefreshLayout slHomeList) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.editQuery = editQuery;
    this.llEditQuery = llEditQuery;
    this.rvPayAttenrion = rvPayAttenrion;
    this.slHomeList = slHomeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayAttentionMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater has no container to resolve the
    // root's layout_* attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayAttentionMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so root stays the
    // inflated layout root rather than the parent. The parent is still passed so its layout params
    // apply. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_attention_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayAttentionMerchantsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is assigned before
    // each lookup, so after a break it holds the id that was not found. Because lookups run in
    // this order, only the first of several missing views is reported.
    missingId: {
      id = R.id.button_search;
      ImageButton buttonSearch = (ImageButton) rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = (EditText) rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.ll_edit_query;
      LinearLayout llEditQuery = (LinearLayout) rootView.findViewById(id);
      if (llEditQuery == null) {
        break missingId;
      }

      id = R.id.rv_pay_attenrion;
      RecyclerView rvPayAttenrion = (RecyclerView) rootView.findViewById(id);
      if (rvPayAttenrion == null) {
        break missingId;
      }

      id = R.id.sl_home_list;
      SmartRefreshLayout slHomeList = (SmartRefreshLayout) rootView.findViewById(id);
      if (slHomeList == null) {
        break missingId;
      }

      return new ActivityPayAttentionMerchantsBinding((LinearLayout) rootView, buttonSearch,
          editQuery, llEditQuery, rvPayAttenrion, slHomeList);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message,
    // for example one ending in id/edit_query when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
