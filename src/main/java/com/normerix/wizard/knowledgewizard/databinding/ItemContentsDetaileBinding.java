/*
 * Binds the item_contents_detaile layout, a LinearLayout root with one ImageView, exposing that
 * image as a final field. Both inflate overloads end in bind. Bind returns an instance only when
 * the img_detaile_two child is found, and otherwise throws a NullPointerException naming it.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

public final class ItemContentsDetaileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view exposed; its ID img_detaile_two is looked up only within this layout's
     * root.
     */
    @NonNull
    public final ImageView imgDetaileTwo;

    private ItemContentsDetaileBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView imgDetaileTwo) {
        this.rootView = rootView;
        this.imgDetaileTwo = imgDetaileTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentsDetaileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentsDetaileBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; a true attachToParent then needs that
        // parent to be non-null for addView.
        View root = inflater.inflate(R.layout.item_contents_detaile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentsDetaileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // A missing view sets id and breaks to the throw; a view of a type other than
            // ImageView throws ClassCastException here instead.
            ImageView imgDetaileTwo = rootView.findViewById(R.id.img_detaile_two);
            if (imgDetaileTwo == null) {
                id = R.id.img_detaile_two;
                break missingId;
            }
            // The cast requires the root element of item_contents_detaile to be a LinearLayout.
            return new ItemContentsDetaileBinding((LinearLayout) rootView, imgDetaileTwo);
        }
        // Example: without img_detaile_two, the message is the fixed prefix followed by that ID's
        // package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
