/*
 * Binds the image_pic layout, a LinearLayout root that wraps a single PhotoView from the
 * uk.co.senab photoview library. Callers inflate through either overload or pass an existing view
 * to bind. Both paths end in bind, which returns an instance only if the photoview child is found.
 */
package com.normerix.wizard.knowledgewizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normerix.wizard.knowledgewizard.R;

import uk.co.senab.photoview.PhotoView;

public final class ImagePicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view exposed. It is typed as PhotoView, so the XML element with ID photoview
     * must be that class or a subclass of it.
     */
    @NonNull
    public final PhotoView photoview;

    private ImagePicBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoview) {
        this.rootView = rootView;
        this.photoview = photoview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePicBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done manually after inflating with false, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.image_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePicBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // A view with ID photoview that is not a PhotoView makes this assignment throw
            // ClassCastException rather than yield null.
            PhotoView photoview = rootView.findViewById(R.id.photoview);
            if (photoview == null) {
                id = R.id.photoview;
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new ImagePicBinding((LinearLayout) rootView, photoview);
        }
        // Reached only through the break above, with id set to R.id.photoview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
