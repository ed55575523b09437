/*
 * Dagger module that keeps the Activity handed to its constructor and returns that same instance
 * as the activity-scoped Activity binding.
 */
package com.normerix.wizard.knowledgewizard.di.module;

import android.app.Activity;

import com.normerix.wizard.knowledgewizard.di.component.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity activity() {
        return activity;
    }

}
