/*
 * Binds the fragment_wrapping_material layout, whose LinearLayout root holds an included query
 * bar, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. Bind first
 * finds the included bar and wraps it with ActionEditQueryBinding.bind, then looks up the list and
 * refresh views. A missing child stops binding with an exception naming it, so a returned instance
 * always has all three fields set.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 包装材料
 */
public final class FragmentWrappingMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included layout with ID home_edit_query, so its inner views are reached through
     * this nested binding rather than through the raw View.
     */
    @NonNull
    public final ActionEditQueryBinding homeEditQuery;

    @NonNull
    public final RecyclerView rvWrappingMaterial;

    @NonNull
    public final SmartRefreshLayout slHomeList;

    private FragmentWrappingMaterialBinding(@NonNull LinearLayout rootView,
                                            @NonNull ActionEditQueryBinding homeEditQuery,
                                            @NonNull RecyclerView rvWrappingMaterial,
                                            @NonNull SmartRefreshLayout slHomeList) {
        this.rootView = rootView;
        this.homeEditQuery = homeEditQuery;
        this.rvWrappingMaterial = rvWrappingMaterial;
        this.slHomeList = slHomeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWrappingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWrappingMaterialBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach forced to false here, attachToParent true requires a non-null parent, which
        // is then given the root by addView.
        View root = inflater.inflate(R.layout.fragment_wrapping_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWrappingMaterialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The check is inverted: if home_edit_query is found, the code continues inside the
            // if; if not, it drops to the assignment after the if that records this ID.
            View homeEditQuery = rootView.findViewById(R.id.home_edit_query);
            if (homeEditQuery != null) {
                // The nested binding is built before the other two lookups, so it is created, and
                // then discarded, whenever a later view turns out to be missing.
                ActionEditQueryBinding binding_homeEditQuery = ActionEditQueryBinding.bind(homeEditQuery);
                RecyclerView rvWrappingMaterial = rootView.findViewById(R.id.rv_Wrapping_Material);
                if (rvWrappingMaterial == null) {
                    id = R.id.rv_Wrapping_Material;
                    break missingId;
                }
                // The ID sl_home_list is shared with other layouts; this is safe because the
                // search is limited to this root's subtree.
                SmartRefreshLayout slHomeList = rootView.findViewById(R.id.sl_home_list);
                if (slHomeList == null) {
                    id = R.id.sl_home_list;
                    break missingId;
                }
                return new FragmentWrappingMaterialBinding((LinearLayout) rootView,
                        binding_homeEditQuery, rvWrappingMaterial, slHomeList);
            }
            // Runs only when home_edit_query is absent; a break from a later failed lookup skips
            // it and keeps that lookup's ID instead.
            id = R.id.home_edit_query;
        }
        // Example: if rv_Wrapping_Material is missing, the message ends with its resource name in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
