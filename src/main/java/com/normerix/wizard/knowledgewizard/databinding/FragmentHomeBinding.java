/*
 * Binds the fragment_home layout to twenty-two typed views under a LinearLayout root. These
 * include three RecyclerViews, a Banner, a SmartRefreshLayout and a NiceImageView from outside the
 * Android widget set. A caller builds the tree with inflate or hands an existing one to bind,
 * which searches the ids one after another. It calls the private constructor only once all
 * twenty-two are found, so every public field is non-null. The fields are final, so the binding
 * keeps pointing at the views of the tree it was built from.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.view.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ViewBinding interface requires; its declared type LinearLayout
   * matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final NiceImageView imgHome;

  @NonNull
  public final LinearLayout llAddMerchant;

  @NonNull
  public final LinearLayout llEditQuery;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llScrollViewView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  @NonNull
  public final SmartRefreshLayout slHomeList;

  @NonNull
  public final TextView textQuery;

  @NonNull
  public final TextView titletext;

  @NonNull
  public final TextView tvAddMerchant;

  @NonNull
  public final TextView tvLianxi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhiCu;

  /**
   * Arguments arrive in the same order bind looks the views up, and all are non-null because bind
   * breaks out before this call whenever a lookup fails.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonSearch,
      @NonNull ImageView customerService, @NonNull Banner homeBanner,
      @NonNull NiceImageView imgHome, @NonNull LinearLayout llAddMerchant,
      @NonNull LinearLayout llEditQuery, @NonNull LinearLayout llMy,
      @NonNull LinearLayout llScrollViewView, @NonNull LinearLayout llTitle,
      @NonNull TextView rightBtn, @NonNull TextView rightText,
      @NonNull RelativeLayout rlCustomerService, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvOne, @NonNull RecyclerView rvTwo,
      @NonNull SmartRefreshLayout slHomeList, @NonNull TextView textQuery,
      @NonNull TextView titletext, @NonNull TextView tvAddMerchant, @NonNull TextView tvLianxi,
      @NonNull TextView tvName, @NonNull TextView tvZhiCu) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.customerService = customerService;
    this.homeBanner = homeBanner;
    this.imgHome = imgHome;
    this.llAddMerchant = llAddMerchant;
    this.llEditQuery = llEditQuery;
    this.llMy = llMy;
    this.llScrollViewView = llScrollViewView;
    this.llTitle = llTitle;
    this.rightBtn = rightBtn;
    this.rightText = rightText;
    this.rlCustomerService = rlCustomerService;
    this.rvHome = rvHome;
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.slHomeList = slHomeList;
    this.textQuery = textQuery;
    this.titletext = titletext;
    this.tvAddMerchant = tvAddMerchant;
    this.tvLianxi = tvLianxi;
    this.tvName = tvName;
    this.tvZhiCu = tvZhiCu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create fitting layout parameters for the root;
    // attachment is left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-two lookups run in a fixed order, each setting id before the search so a break leaves
    // id at the view not found. For example, if rv_one is missing, the thirteen lookups before it
    // have succeeded, the eight after it never run, and the exception names rv_one.
    missingId: {
      id = R.id.button_search;
      ImageButton buttonSearch = (ImageButton) rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.customer_service;
      ImageView customerService = (ImageView) rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.home_banner;
      // findViewById only returns the view or null, so a view with this id but of another class
      // passes the null check and fails at this cast with ClassCastException rather than the
      // missing-id exception.
      Banner homeBanner = (Banner) rootView.findViewById(id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.img_home;
      NiceImageView imgHome = (NiceImageView) rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.ll_Add_merchant;
      LinearLayout llAddMerchant = (LinearLayout) rootView.findViewById(id);
      if (llAddMerchant == null) {
        break missingId;
      }

      id = R.id.ll_edit_query;
      LinearLayout llEditQuery = (LinearLayout) rootView.findViewById(id);
      if (llEditQuery == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = (LinearLayout) rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.llScrollViewView;
      LinearLayout llScrollViewView = (LinearLayout) rootView.findViewById(id);
      if (llScrollViewView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = (TextView) rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      RelativeLayout rlCustomerService = (RelativeLayout) rootView.findViewById(id);
      if (rlCustomerService == null) {
        break missingId;
      }

      // findViewById searches the whole tree below rootView, so these lists may sit at any depth
      // in the layout, not only as direct children.
      id = R.id.rv_home;
      RecyclerView rvHome = (RecyclerView) rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rv_one;
      RecyclerView rvOne = (RecyclerView) rootView.findViewById(id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_two;
      RecyclerView rvTwo = (RecyclerView) rootView.findViewById(id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.sl_home_list;
      SmartRefreshLayout slHomeList = (SmartRefreshLayout) rootView.findViewById(id);
      if (slHomeList == null) {
        break missingId;
      }

      id = R.id.text_query;
      TextView textQuery = (TextView) rootView.findViewById(id);
      if (textQuery == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = (TextView) rootView.findViewById(id);
      if (titletext == null) {
        break missingId;
      }

      // tv_Add_merchant is also bound in EmptyLayoutViewBinding; each binding searches only its
      // own root, so the two never pick up each other's views.
      id = R.id.tv_Add_merchant;
      TextView tvAddMerchant = (TextView) rootView.findViewById(id);
      if (tvAddMerchant == null) {
        break missingId;
      }

      id = R.id.tv_lianxi;
      TextView tvLianxi = (TextView) rootView.findViewById(id);
      if (tvLianxi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhi_cu;
      TextView tvZhiCu = (TextView) rootView.findViewById(id);
      if (tvZhiCu == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root cast requires a
      // LinearLayout top view.
      return new FragmentHomeBinding((LinearLayout) rootView, buttonSearch, customerService,
          homeBanner, imgHome, llAddMerchant, llEditQuery, llMy, llScrollViewView, llTitle,
          rightBtn, rightText, rlCustomerService, rvHome, rvOne, rvTwo, slHomeList, textQuery,
          titletext, tvAddMerchant, tvLianxi, tvName, tvZhiCu);
    }
    // Runs only after a break; the resource name of the failed id is appended to the message, so
    // the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
