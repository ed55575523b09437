package com.normerix.wizard.knowledgewizard.event;

/**
 * Posted when a search box gains (true) or loses (false) focus; HomeFragment shows its title bar
 * again when the focus is lost.
 */
public class HomeSearchEditFocusEvent {

    private boolean isFocus;

    public HomeSearchEditFocusEvent(boolean isFocus) {
        this.isFocus = isFocus;
    }

    public boolean isFocus() {
        return isFocus;
    }
}
