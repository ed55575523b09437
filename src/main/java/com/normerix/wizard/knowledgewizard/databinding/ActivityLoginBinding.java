/*
 * Holds typed, non-null references to the root RelativeLayout of R.layout.activity_login and to
 * the check box and three text views inside it. Both inflate overloads inflate that layout and
 * pass its root to bind, which can also be called on a tree inflated elsewhere. bind looks up each
 * view by id in a fixed order and only then calls the private constructor, so an instance exists
 * only when every view was found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chackBook;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvYingshixieyi;

  @NonNull
  public final TextView tvYonhuxiyi;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chackBook,
      @NonNull TextView tvSignIn, @NonNull TextView tvYingshixieyi, @NonNull TextView tvYonhuxiyi) {
    this.rootView = rootView;
    this.chackBook = chackBook;
    this.tvSignIn = tvSignIn;
    this.tvYingshixieyi = tvYingshixieyi;
    this.tvYonhuxiyi = tvYonhuxiyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent, and
    // the layout root is what bind must receive; a non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.chack_book;
      CheckBox chackBook = rootView.findViewById(id);
      if (chackBook == null) {
        break missingId;
      }

      id = R.id.tv_Sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_yingshixieyi;
      TextView tvYingshixieyi = rootView.findViewById(id);
      if (tvYingshixieyi == null) {
        break missingId;
      }

      id = R.id.tv_yonhuxiyi;
      TextView tvYonhuxiyi = rootView.findViewById(id);
      if (tvYonhuxiyi == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, chackBook, tvSignIn,
          tvYingshixieyi, tvYonhuxiyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
