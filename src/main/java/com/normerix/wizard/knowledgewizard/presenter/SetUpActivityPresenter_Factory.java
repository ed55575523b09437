/*
 * Dagger factory for SetUpActivityPresenter. Its one shared instance holds no state, and get or
 * newInstance each return a new presenter that still needs attachView.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class SetUpActivityPresenter_Factory implements Factory<SetUpActivityPresenter> {
  private static final SetUpActivityPresenter_Factory INSTANCE =
      new SetUpActivityPresenter_Factory();

  @Override
  public SetUpActivityPresenter get() {
    return new SetUpActivityPresenter();
  }

  public static SetUpActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static SetUpActivityPresenter newInstance() {
    return new SetUpActivityPresenter();
  }
}
