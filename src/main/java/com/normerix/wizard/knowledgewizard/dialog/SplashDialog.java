package com.normerix.wizard.knowledgewizard.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.normerix.wizard.knowledgewizard.util.ScreenUtil;

/**
 * Dialog that shows the first-launch agreement view; SplashActivity wires its agree and decline
 * texts and builds it with both flags false, so only those close it. A CartDialog window, 85% of
 * the screen wide.
 */
public class SplashDialog extends CartDialog {

    public SplashDialog(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context, view, isCancelable, isBackCancelable);
        getWindow().setLayout((int) (ScreenUtil.getScreenWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
