/*
 * Dagger factory for SearchActivityPresenter. One stateless shared instance serves every caller,
 * and each get or newInstance call builds a new presenter with no view attached.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  private static final SearchActivityPresenter_Factory INSTANCE =
      new SearchActivityPresenter_Factory();

  @Override
  public SearchActivityPresenter get() {
    return new SearchActivityPresenter();
  }

  public static SearchActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchActivityPresenter newInstance() {
    return new SearchActivityPresenter();
  }
}
