package com.normerix.wizard.knowledgewizard.di.component;

import android.app.Application;

import com.normerix.wizard.knowledgewizard.di.module.AppModule;
import com.normerix.wizard.knowledgewizard.di.module.AppModule_ProvideSpfManagerFactory;
import com.normerix.wizard.knowledgewizard.util.SpfManager;

import dagger.internal.Preconditions;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private DaggerAppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // AppModule.provideApplication is public and unscoped, so it is called directly.
  @Override
  public Application getApplication() {
    return Preconditions.checkNotNull(appModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SpfManager spfManager() {
    return AppModule_ProvideSpfManagerFactory.provideSpfManager(appModule);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
