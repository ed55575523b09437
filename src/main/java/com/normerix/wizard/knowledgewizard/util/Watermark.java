package com.normerix.wizard.knowledgewizard.util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays a text watermark over a whole screen: the text repeated in staggered rows, turned by
 * ROTATION degrees, drawn as the foreground of a layer added on top of the decor view. The layer
 * is not clickable, so touches go through to the screen below.
 */
public class Watermark {

    /** Tag of the layer, so a second show on the same screen replaces the first. */
    private static final String TAG = "watermark_layer";
    private static final int TEXT_COLOR = 0x33888888;
    private static final float TEXT_SIZE_SP = 16;
    private static final float ROTATION = -30;

    private static Watermark instance;

    private Watermark() {
    }

    public static synchronized Watermark getInstance() {
        if (instance == null) {
            instance = new Watermark();
        }
        return instance;
    }

    public void show(Activity activity, String text) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View old = decorView.findViewWithTag(TAG);
        if (old != null) {
            decorView.removeView(old);
        }
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                activity.getResources().getDisplayMetrics());
        FrameLayout layer = new FrameLayout(activity);
        layer.setTag(TAG);
        layer.setForeground(new WatermarkDrawable(text, textSize));
        decorView.addView(layer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WatermarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        WatermarkDrawable(String text, float textSize) {
            this.text = text;
            paint.setColor(TEXT_COLOR);
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float centerX = bounds.exactCenterX();
            float centerY = bounds.exactCenterY();
            // The rotated rows must still cover the corners, so they fill a square as wide as the
            // diagonal.
            float half = (float) Math.hypot(bounds.width(), bounds.height()) / 2;
            float stepX = paint.measureText(text) + paint.getTextSize() * 3;
            float stepY = paint.getTextSize() * 5;
            canvas.save();
            canvas.rotate(ROTATION, centerX, centerY);
            int row = 0;
            for (float y = centerY - half; y <= centerY + half; y += stepY, row++) {
                // Every other row starts half a step later.
                float start = centerX - half - (row % 2) * stepX / 2;
                for (float x = start; x <= centerX + half; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
