package com.normerix.wizard.knowledgewizard.util;

import android.util.Log;

/**
 * Error-level log lines under one tag.
 */
public class Logutil {

    private static final String TAG = "knowledgewizard";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
