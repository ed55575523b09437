/*
 * Dagger factory for WrappingMaterialFragmentPresenter. create always returns the single static
 * INSTANCE, whereas get and newInstance build a new presenter on each call because the presenter's
 * constructor needs no dependencies.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import dagger.internal.Factory;

public final class WrappingMaterialFragmentPresenter_Factory
    implements Factory<WrappingMaterialFragmentPresenter> {
  private static final WrappingMaterialFragmentPresenter_Factory INSTANCE =
      new WrappingMaterialFragmentPresenter_Factory();

  @Override
  public WrappingMaterialFragmentPresenter get() {
    return new WrappingMaterialFragmentPresenter();
  }

  public static WrappingMaterialFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static WrappingMaterialFragmentPresenter newInstance() {
    return new WrappingMaterialFragmentPresenter();
  }
}
