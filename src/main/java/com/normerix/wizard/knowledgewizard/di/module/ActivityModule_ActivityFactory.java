/*
 * Dagger factory for the Activity binding: get() and the static activity() both call
 * ActivityModule.activity() on the wrapped module and pass the result through a null check.
 */
package com.normerix.wizard.knowledgewizard.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static Activity activity(ActivityModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
