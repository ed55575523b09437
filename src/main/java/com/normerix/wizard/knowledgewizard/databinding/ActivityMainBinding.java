/*
 * Binds R.layout.activity_main, whose root must be a RelativeLayout holding a LinearLayout with id
 * container and a TabLayout with id tabLayout. inflate inflates the layout and hands its root to
 * bind. bind checks both views in that order and throws a NullPointerException naming the first
 * one it cannot find, so a returned instance never has a null field.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.normerix.wizard.knowledgewizard.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // findViewById searches the root and all its descendants, and its generic result is cast on
      // assignment, so a view with this id that is not a TabLayout throws ClassCastException here.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, container, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
