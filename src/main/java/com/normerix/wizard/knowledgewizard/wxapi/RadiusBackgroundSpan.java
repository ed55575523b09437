package com.normerix.wizard.knowledgewizard.wxapi;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text over a rounded rectangle of the given color (a badge inside a line of text). The
 * text keeps the paint color other spans give it, e.g. a ForegroundColorSpan over the same range.
 * Callers pad the text with spaces, which become the badge's side margins.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int mColor;
    private final int mRadius;
    private int mSize;

    /**
     * @param color  background color
     * @param radius corner radius in pixels
     */
    public RadiusBackgroundSpan(int color, int radius) {
        mColor = color;
        mRadius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Same line height as plain text.
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        mSize = Math.round(paint.measureText(text, start, end));
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        int textColor = paint.getColor();
        boolean antiAlias = paint.isAntiAlias();
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        RectF rect = new RectF(x, y + paint.ascent(), x + mSize, y + paint.descent());
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setColor(textColor);
        paint.setAntiAlias(antiAlias);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
