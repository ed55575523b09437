package com.normerix.wizard.knowledgewizard.dialog;

import android.content.Context;
import android.view.View;

/**
 * Dialog that shows the customer-service view (the QR code with its save and close icons) that
 * the caller inflated and wires up; a CartDialog window.
 */
public class CustomerServiceDialog extends CartDialog {

    public CustomerServiceDialog(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context, view, isCancelable, isBackCancelable);
    }
}
