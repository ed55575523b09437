/*
 * Binds the activity_size_guide layout, a LinearLayout holding a progress bar and a web view, to
 * two typed fields. inflate builds the tree and hands it to bind, which looks up both ids and only
 * then calls the private constructor, so neither field is ever null.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ActivitySizeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webId;

  private ActivitySizeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar1, @NonNull WebView webId) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.webId = webId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed with attach false so the root can get layout parameters from it;
    // actual attachment is left to the addView step.
    View root = inflater.inflate(R.layout.activity_size_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizeGuideBinding bind(@NonNull View rootView) {
    int id;
    // progressBar1 is checked first, so if both views are missing the exception names progressBar1
    // and web_id is never searched.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.web_id;
      WebView webId = (WebView) rootView.findViewById(id);
      if (webId == null) {
        break missingId;
      }

      return new ActivitySizeGuideBinding((LinearLayout) rootView, progressBar1, webId);
    }
    // id here holds the id of the lookup that failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
