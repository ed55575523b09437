// Stand-in for the Banner 1.4.x library (com.youth.banner.loader.ImageLoader), written from this
// app's callers: the app's subclass puts one picture (any path object) into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
