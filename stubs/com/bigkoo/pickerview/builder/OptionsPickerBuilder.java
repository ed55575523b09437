// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder), written from
// this app's callers (AccountInformationActivity): collects the picker's texts, sizes, colours and
// behaviour, and build() makes the OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public String submitText = "确定", cancelText = "取消";
    public int subCalSize = 17, titleSize = 18, contentTextSize = 18;   // sp
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleBgColor = 0xFFF5F5F5;
    public int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    public int option1;
    public boolean outSideCancelable = true, isDialog;
    public float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) { submitText = text; return this; }

    public OptionsPickerBuilder setCancelText(String text) { cancelText = text; return this; }

    /** Text size (sp) of the confirm and cancel buttons. */
    public OptionsPickerBuilder setSubCalSize(int size) { subCalSize = size; return this; }

    public OptionsPickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    public OptionsPickerBuilder setCancelColor(int color) { cancelColor = color; return this; }

    /** Background of the bar holding cancel, title and confirm. */
    public OptionsPickerBuilder setTitleBgColor(int color) { titleBgColor = color; return this; }

    public OptionsPickerBuilder setTitleSize(int size) { titleSize = size; return this; }

    /** Text size (sp) of the options. */
    public OptionsPickerBuilder setContentTextSize(int size) { contentTextSize = size; return this; }

    /** Colour of the selected option. */
    public OptionsPickerBuilder setTextColorCenter(int color) { textColorCenter = color; return this; }

    /** Colour of the other options. */
    public OptionsPickerBuilder setTextColorOut(int color) { textColorOut = color; return this; }

    /** Colour of the lines between options. */
    public OptionsPickerBuilder setDividerColor(int color) { dividerColor = color; return this; }

    /** Whether a wheel wraps from its last option to its first (no effect: the options here show as a list, which does not wrap). */
    public OptionsPickerBuilder setCyclic(boolean c1, boolean c2, boolean c3) { return this; }

    /** The option selected when the picker opens (setPicker(list) makes one column, so o2 and o3 are unused). */
    public OptionsPickerBuilder setSelectOptions(int o1, int o2, int o3) { option1 = o1; return this; }

    /** Whether a tap outside the picker closes it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

    /** true: a centred dialog; false: a panel along the bottom of the screen. */
    public OptionsPickerBuilder isDialog(boolean dialog) { isDialog = dialog; return this; }

    /** Whether later columns go back to their first option when column 1 changes (no effect: setPicker(list) makes one column). */
    public OptionsPickerBuilder isRestoreItem(boolean restore) { return this; }

    /** Height of an option row as a multiple of its text size. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; return this; }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
