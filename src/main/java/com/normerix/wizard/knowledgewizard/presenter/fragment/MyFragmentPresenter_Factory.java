/*
 * Dagger factory for MyFragmentPresenter. create hands out the one static INSTANCE, and get or
 * newInstance returns a newly constructed presenter each time.
 */
package com.normerix.wizard.knowledgewizard.presenter.fragment;

import dagger.internal.Factory;

public final class MyFragmentPresenter_Factory implements Factory<MyFragmentPresenter> {
  private static final MyFragmentPresenter_Factory INSTANCE = new MyFragmentPresenter_Factory();

  @Override
  public MyFragmentPresenter get() {
    return new MyFragmentPresenter();
  }

  public static MyFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static MyFragmentPresenter newInstance() {
    return new MyFragmentPresenter();
  }
}
