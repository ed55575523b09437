package com.normerix.wizard.knowledgewizard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.normerix.wizard.knowledgewizard.util.ScreenUtil;

/**
 * Dialog that shows the first-launch agreement view; SplashActivity wires its agree and decline
 * texts and builds it with both flags false, so only those close it.
 * The window has no title and a transparent background, so the view's own background shows; it is
 * centred and 85% of the screen wide.
 */
public class SplashDialog extends Dialog {

    /**
     * @param isCancelable     whether a touch outside the view closes the dialog
     * @param isBackCancelable whether the back key closes it
     */
    public SplashDialog(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        setCancelable(isBackCancelable);
        setCanceledOnTouchOutside(isCancelable);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.setLayout((int) (ScreenUtil.getScreenWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
