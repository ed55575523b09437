package com.normerix.wizard.knowledgewizard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.normerix.wizard.knowledgewizard.databinding.ViewAlertdialogBinding;

/**
 * Prompt in the view_alertdialog layout, used as
 * new AlertDialog(context).builder().setMsg(..).setPositiveButton(..).setNegativeButton(..).show().
 * The title, the message and each button stay hidden until their setter is called; either button
 * runs its listener and then closes the dialog.
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private ViewAlertdialogBinding binding;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Must be called first: it inflates the layout and makes the dialog, 80% of the screen wide.
     */
    public AlertDialog builder() {
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);

        dialog = new CartDialog(context, binding.getRoot(), true, true);
        return this;
    }

    public AlertDialog setTitle(String title) {
        binding.txtTitle.setText(title);
        binding.txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        binding.txtMsg.setText(msg);
        binding.txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(binding.btnPos, text, listener);
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(binding.btnNeg, text, listener);
    }

    /** Shows the button with its text; a tap runs the listener, then closes the dialog. */
    private AlertDialog button(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
