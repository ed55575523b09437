/*
 * Binds the item_contents layout, a LinearLayout root holding a nested RecyclerView and two
 * TextViews, and exposes them as final fields. Both inflate overloads end in bind. Bind looks up
 * the three children in order and throws on the first one missing, so a returned instance always
 * has all fields set.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ItemContentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A RecyclerView inside this layout, so each inflated copy carries its own nested list that
     * needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvZhengs;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvReleaseTime;

    private ItemContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvZhengs,
                                @NonNull TextView tvDateTitle, @NonNull TextView tvReleaseTime) {
        this.rootView = rootView;
        this.rvZhengs = rvZhengs;
        this.tvDateTitle = tvDateTitle;
        this.tvReleaseTime = tvReleaseTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When used as a list row, passing the row's parent with attachToParent false lets the root's
     * layout params resolve against that parent without adding it; true would call addView on the
     * parent.
     */
    @NonNull
    public static ItemContentsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // Order of lookups decides the report: with both rv_zhengs and tv_Release_time
            // missing, the exception names rv_zhengs.
            RecyclerView rvZhengs = rootView.findViewById(R.id.rv_zhengs);
            if (rvZhengs == null) {
                id = R.id.rv_zhengs;
                break missingId;
            }
            TextView tvDateTitle = rootView.findViewById(R.id.tv_date_title);
            if (tvDateTitle == null) {
                id = R.id.tv_date_title;
                break missingId;
            }
            // The ID is case-sensitive as spelled, tv_Release_time, unlike the lower-case
            // tv_date_title above.
            TextView tvReleaseTime = rootView.findViewById(R.id.tv_Release_time);
            if (tvReleaseTime == null) {
                id = R.id.tv_Release_time;
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemContentsBinding((LinearLayout) rootView, rvZhengs, tvDateTitle,
                    tvReleaseTime);
        }
        // Turns the recorded ID into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
