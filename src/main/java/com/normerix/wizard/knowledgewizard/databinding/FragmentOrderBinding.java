/*
 * Binds the fragment_order layout, exposing its TabLayout and ViewPager under a LinearLayout root
 * as final fields. Nothing here connects the tabs to the pager; that pairing, if any, is up to the
 * code using the binding. Both inflate overloads hand the inflated view to bind. Bind returns an
 * instance only after both children are found, and throws naming the first missing one otherwise.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.normerix.wizard.knowledgewizard.R;

/**
 * 订单
 */
public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tbOrdeReview;

    /**
     * Field names follow the layout IDs exactly as spelled, such as vp_ored_review, so lookups
     * break if an ID is corrected in the XML but not here.
     */
    @NonNull
    public final ViewPager vpOredReview;

    private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tbOrdeReview,
                                 @NonNull ViewPager vpOredReview) {
        this.rootView = rootView;
        this.tbOrdeReview = tbOrdeReview;
        this.vpOredReview = vpOredReview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout-param resolution; attachment is done separately
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The TabLayout is checked first; if both children are missing, the exception reports
            // tb_orde_review.
            TabLayout tbOrdeReview = rootView.findViewById(R.id.tb_orde_review);
            if (tbOrdeReview == null) {
                id = R.id.tb_orde_review;
                break missingId;
            }
            ViewPager vpOredReview = rootView.findViewById(R.id.vp_ored_review);
            if (vpOredReview == null) {
                id = R.id.vp_ored_review;
                break missingId;
            }
            // The cast requires a LinearLayout root, so changing the layout's root element type
            // makes this throw ClassCastException.
            return new FragmentOrderBinding((LinearLayout) rootView, tbOrdeReview, vpOredReview);
        }
        // Converts the recorded numeric ID into its resource name, so the exception text
        // identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
