// Stand-in for the Banner 1.4.x library (com.youth.banner.Transformer), written from this app's
// callers: the page animations Banner.setBannerAnimation takes.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /** Pages shrink and fade as they slide out, and grow back as they slide in. */
    public static final ViewPager.PageTransformer ZoomOutSlide = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            float away = Math.min(1f, Math.abs(position));
            float scale = 1f - 0.15f * away;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1f - 0.5f * away);
            // pull the shrunken page toward the middle so the gap between pages stays small
            float gap = page.getWidth() * (1f - scale) / 2;
            page.setTranslationX(position < 0 ? gap : -gap);
        }
    };
}
