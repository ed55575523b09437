/*
 * Dagger factory for HomeFragmentPresenter. create returns one shared factory instance, while get
 * and newInstance each build a new presenter because its constructor takes no dependencies.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import dagger.internal.Factory;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private static final HomeFragmentPresenter_Factory INSTANCE =
      new HomeFragmentPresenter_Factory();

  @Override
  public HomeFragmentPresenter get() {
    return new HomeFragmentPresenter();
  }

  public static HomeFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static HomeFragmentPresenter newInstance() {
    return new HomeFragmentPresenter();
  }
}
