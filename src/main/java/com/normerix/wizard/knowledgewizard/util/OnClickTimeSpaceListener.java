package com.normerix.wizard.knowledgewizard.util;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a click on to onClickEvent only if the previous one it passed on was
 * at least MIN_CLICK_DELAY_TIME ms ago, so a quick double tap acts once.
 */
public abstract class OnClickTimeSpaceListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onClickEvent(v);
        }
    }

    public abstract void onClickEvent(View v);
}
