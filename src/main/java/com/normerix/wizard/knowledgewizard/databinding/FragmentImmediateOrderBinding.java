/*
 * Wraps the fragment_immediate_order layout, whose LinearLayout root holds an included query bar,
 * a RecyclerView and a SmartRefreshLayout, and exposes each of them as a final field. Both inflate
 * overloads end in bind, which looks up every child by ID and builds the object only when all
 * three are found. The included bar is wrapped through ActionEditQueryBinding.bind before the
 * other two lookups run, so that nested binding is already created even when a later lookup fails
 * and an exception is thrown.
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
 * 立即下单
 */
public final class FragmentImmediateOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a binding for the included layout with ID in_edit rather than the raw View, so its own
     * children are reached through this object.
     */
    @NonNull
    public final ActionEditQueryBinding inEdit;

    @NonNull
    public final RecyclerView rvImmediateOrder;

    @NonNull
    public final SmartRefreshLayout slHomeList;

    private FragmentImmediateOrderBinding(@NonNull LinearLayout rootView,
                                          @NonNull ActionEditQueryBinding inEdit, @NonNull RecyclerView rvImmediateOrder,
                                          @NonNull SmartRefreshLayout slHomeList) {
        this.rootView = rootView;
        this.inEdit = inEdit;
        this.rvImmediateOrder = rvImmediateOrder;
        this.slHomeList = slHomeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImmediateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_* attributes from the XML have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImmediateOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and attaches by hand below, so a true attachToParent
        // requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_immediate_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImmediateOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The test is inverted: a found in_edit leads into the remaining lookups, while a
            // missing one falls out of the if to the assignment that records in_edit as the
            // missing ID.
            View inEdit = rootView.findViewById(R.id.in_edit);
            if (inEdit != null) {
                ActionEditQueryBinding binding_inEdit = ActionEditQueryBinding.bind(inEdit);
                RecyclerView rvImmediateOrder = rootView.findViewById(R.id.rv_ImmediateOrder);
                if (rvImmediateOrder == null) {
                    id = R.id.rv_ImmediateOrder;
                    break missingId;
                }
                SmartRefreshLayout slHomeList = rootView.findViewById(R.id.sl_home_list);
                if (slHomeList == null) {
                    id = R.id.sl_home_list;
                    break missingId;
                }
                // The cast assumes the supplied root is a LinearLayout; any other root type raises
                // ClassCastException here, after all lookups have succeeded.
                return new FragmentImmediateOrderBinding((LinearLayout) rootView, binding_inEdit,
                        rvImmediateOrder, slHomeList);
            }
            // Reached only when in_edit was not found; a break from inside the if skips this line
            // and keeps the ID it set.
            id = R.id.in_edit;
        }
        // Example: if rv_ImmediateOrder is absent, id holds R.id.rv_ImmediateOrder, and the
        // message ends with its full resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
