package com.normerix.wizard.knowledgewizard.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's SharedPreferences file; AppModule makes one for the AppComponent.
 */
public class SpfManager {

    private static final String SPF_NAME = "spf";

    private final SharedPreferences sharedPreferences;

    public SpfManager(Context context) {
        sharedPreferences = context.getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
