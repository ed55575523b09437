package com.normerix.wizard.knowledgewizard.event;

/**
 * Posted when a followed merchant is picked: its id and a type, which the home screens use for
 * their next requests.
 */
public class PayAttentionExvent {

    private String id;
    private int type;

    public PayAttentionExvent(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
