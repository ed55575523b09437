/*
 * Supplies ImmediateOrderFragemntPresenter to Dagger. The factory itself is one shared INSTANCE
 * returned by create, but get and newInstance construct a fresh presenter on every call.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import dagger.internal.Factory;

public final class ImmediateOrderFragemntPresenter_Factory
    implements Factory<ImmediateOrderFragemntPresenter> {
  private static final ImmediateOrderFragemntPresenter_Factory INSTANCE =
      new ImmediateOrderFragemntPresenter_Factory();

  @Override
  public ImmediateOrderFragemntPresenter get() {
    return new ImmediateOrderFragemntPresenter();
  }

  public static ImmediateOrderFragemntPresenter_Factory create() {
    return INSTANCE;
  }

  public static ImmediateOrderFragemntPresenter newInstance() {
    return new ImmediateOrderFragemntPresenter();
  }
}
