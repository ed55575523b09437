/*
 * Gives Dagger NewsFragmentPresenter instances. create returns the shared static factory, and both
 * get and newInstance call the no-argument constructor again on each call.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import dagger.internal.Factory;

public final class NewsFragmentPresenter_Factory implements Factory<NewsFragmentPresenter> {
  private static final NewsFragmentPresenter_Factory INSTANCE =
      new NewsFragmentPresenter_Factory();

  @Override
  public NewsFragmentPresenter get() {
    return new NewsFragmentPresenter();
  }

  public static NewsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewsFragmentPresenter newInstance() {
    return new NewsFragmentPresenter();
  }
}
