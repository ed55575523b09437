/*
 * Dagger factory for a presenter with no dependencies. create() always returns one shared factory,
 * and get() and newInstance() each build a new presenter.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class ClassificationActivityPresenter_Factory implements Factory<ClassificationActivityPresenter> {
  private static final ClassificationActivityPresenter_Factory INSTANCE = new ClassificationActivityPresenter_Factory();

  @Override
  public ClassificationActivityPresenter get() {
    return newInstance();
  }

  public static ClassificationActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ClassificationActivityPresenter newInstance() {
    return new ClassificationActivityPresenter();
  }
}
