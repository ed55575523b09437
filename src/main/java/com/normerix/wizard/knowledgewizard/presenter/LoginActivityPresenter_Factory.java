/*
 * Dagger factory for a presenter with no dependencies. create() always returns one shared factory,
 * and get() and newInstance() each build a new presenter.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private static final LoginActivityPresenter_Factory INSTANCE = new LoginActivityPresenter_Factory();

  @Override
  public LoginActivityPresenter get() {
    return newInstance();
  }

  public static LoginActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static LoginActivityPresenter newInstance() {
    return new LoginActivityPresenter();
  }
}
