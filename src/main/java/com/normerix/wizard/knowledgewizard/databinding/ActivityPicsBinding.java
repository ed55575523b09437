/*
 * Wraps the activity_pics layout, whose LinearLayout root must hold a single ImageViewPager with
 * id viewpager. Both inflate overloads delegate to bind. bind returns the binding when that view
 * exists and otherwise throws NullPointerException carrying the id's resource name.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.ImageViewPager;
import com.normerix.wizard.knowledgewizard.R;

/**
 * 图片列表
 */
public final class ActivityPicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewPager viewpager;

  private ActivityPicsBinding(@NonNull LinearLayout rootView, @NonNull ImageViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewpager;
      // The cast needs the view with this id to be an ImageViewPager or a subclass. Any other type
      // fails with ClassCastException rather than the missing-id error.
      ImageViewPager viewpager = (ImageViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPicsBinding((LinearLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
