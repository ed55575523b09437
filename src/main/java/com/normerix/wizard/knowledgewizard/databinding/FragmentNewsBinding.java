/*
 * Binds the fragment_news layout: a LinearLayout root containing a RecyclerView and a
 * SmartRefreshLayout, each exposed as a final field. Inflation and binding are split so a caller
 * can either inflate a fresh tree or wrap a view it already has. Both paths meet in bind, which
 * requires both children to be present.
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
 * 资讯
 */
public final class FragmentNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvNews;

    /**
     * The ID sl_home_list is also looked up by other bindings, which causes no clash: findViewById
     * searches only inside the root passed to bind.
     */
    @NonNull
    public final SmartRefreshLayout slHomeList;

    private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNews,
                                @NonNull SmartRefreshLayout slHomeList) {
        this.rootView = rootView;
        this.rvNews = rvNews;
        this.slHomeList = slHomeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches manually, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // rv_news is checked before sl_home_list, so if both are missing the exception names
            // rv_news.
            RecyclerView rvNews = rootView.findViewById(R.id.rv_news);
            if (rvNews == null) {
                id = R.id.rv_news;
                break missingId;
            }
            SmartRefreshLayout slHomeList = rootView.findViewById(R.id.sl_home_list);
            if (slHomeList == null) {
                id = R.id.sl_home_list;
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; a different root element makes
            // this throw ClassCastException.
            return new FragmentNewsBinding((LinearLayout) rootView, rvNews, slHomeList);
        }
        // Example: with sl_home_list missing, id is R.id.sl_home_list, and the thrown message is
        // the fixed prefix followed by that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
