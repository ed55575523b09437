package com.normerix.wizard.knowledgewizard.event;

/**
 * Posted on leaving a details screen, so HomeFragment reloads the followed merchant; type is kept
 * for its next setFirstFollowBean call.
 */
public class ProductDetailsEvent {

    private int type;

    public ProductDetailsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
