package com.normerix.wizard.knowledgewizard.di.module;

import android.app.Application;

import com.normerix.wizard.knowledgewizard.util.SpfManager;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the Application given when the AppComponent is built. The SpfManager is made once here,
 * so every get() of the unscoped factory returns the same one.
 */
@Module
public class AppModule {

    private final Application application;
    private final SpfManager spfManager;

    public AppModule(Application application) {
        this.application = application;
        this.spfManager = new SpfManager(application);
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    SpfManager provideSpfManager() {
        return spfManager;
    }

}
