/*
 * Binds the activity_search layout: a LinearLayout root with an ImageButton, an EditText, a
 * LinearLayout, a RecyclerView and a TextView, all required. It uses the same ids button_search,
 * edit_query and ll_edit_query as the merchants binding, so each layout must define them for its
 * own bind to succeed. Both inflate overloads funnel into bind, which throws NullPointerException
 * naming the first id it cannot find.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

/**
 * 搜索
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final EditText editQuery;

  @NonNull
  public final LinearLayout llEditQuery;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Private, so it is reached only from bind once all five lookups have succeeded.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonSearch,
      @NonNull EditText editQuery, @NonNull LinearLayout llEditQuery, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.editQuery = editQuery;
    this.llEditQuery = llEditQuery;
    this.rvSearch = rvSearch;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attachment is done below only on request, and then it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id is reported when several are missing. tv_quxiao is checked
    // last, so it is named only if the other four exist.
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

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = (TextView) rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, buttonSearch, editQuery,
          llEditQuery, rvSearch, tvQuxiao);
    }
    // The message carries the full resource name of whichever id was assigned when the break
    // occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
