package com.normerix.wizard.knowledgewizard.ui.home.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.normerix.wizard.knowledgewizard.R;
import com.normerix.wizard.knowledgewizard.util.ScreenUtil;

import java.util.List;

/**
 * Shows each image URL at full row width, with the view height set from the bitmap's aspect ratio
 * once it loads.
 */
public class ContentsTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContentsTwoAdapter(List<String> data) {
        super(R.layout.item_contents_detaile, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view=helper.getView(R.id.img_detaile_two);
        // Read once per bind, then used inside the asynchronous callback below.
        int screenWidth = ScreenUtil.getScreenWidth();

        // A target bound to the view: binding a recycled view again cancels its earlier load, so
        // that load can no longer set its picture and height here.
        Glide.with(mContext)
                .load(item)
                .asBitmap()
                .skipMemoryCache(true)
                .into(new ViewTarget<ImageView, Bitmap>(view) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Example: screen 1080 px, dip2px(20) giving 60 px, image 800x400 (ratio
                        // 2.0) gives a height of 510 px.
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();

                        // scale the view height to keep the image's aspect ratio at screen width minus margins
                        int height = (int) ((screenWidth -  ScreenUtil.dip2px(20)) /((float)imageWidth/imageHeight));
                        ViewGroup.LayoutParams para = view.getLayoutParams();
                        para.height = height;
                        view.setLayoutParams(para);
                        // The height is applied before the bitmap, so the view is laid out at the
                        // scaled size.
                        view.setImageBitmap(resource);
                    }
                });

    }

}
