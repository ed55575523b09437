/*
 * Singleton Dagger component built from AppModule; it exposes the Application and SpfManager so
 * that components declaring it as a dependency can use them.
 */
package com.normerix.wizard.knowledgewizard.di.component;

import android.app.Application;

import com.normerix.wizard.knowledgewizard.di.module.AppModule;
import com.normerix.wizard.knowledgewizard.util.SpfManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 提供依赖（组件），使得能够在activity中为调用注入
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Application getApplication();

    SpfManager spfManager();
}
