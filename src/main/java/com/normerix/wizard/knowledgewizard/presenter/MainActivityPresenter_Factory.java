/*
 * Dagger factory for a presenter with no dependencies. create() always returns one shared factory,
 * and get() and newInstance() each build a new presenter.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private static final MainActivityPresenter_Factory INSTANCE = new MainActivityPresenter_Factory();

  @Override
  public MainActivityPresenter get() {
    return newInstance();
  }

  public static MainActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainActivityPresenter newInstance() {
    return new MainActivityPresenter();
  }
}
