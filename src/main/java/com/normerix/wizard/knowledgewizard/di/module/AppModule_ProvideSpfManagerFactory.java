/*
 * Dagger factory for SpfManager: get() and the static provideSpfManager() both call
 * AppModule.provideSpfManager() on the wrapped module, and create() builds a new factory on each
 * call.
 */
package com.normerix.wizard.knowledgewizard.di.module;

import com.normerix.wizard.knowledgewizard.util.SpfManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSpfManagerFactory implements Factory<SpfManager> {
  private final AppModule module;

  public AppModule_ProvideSpfManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SpfManager get() {
    return provideSpfManager(module);
  }

  public static AppModule_ProvideSpfManagerFactory create(AppModule module) {
    return new AppModule_ProvideSpfManagerFactory(module);
  }

  public static SpfManager provideSpfManager(AppModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown here, so a
    // null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideSpfManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
