/*
 * Sets NewsFragment's presenter from a Provider; injectMembers calls get() once per injection and
 * passes the result to injectPresenter.
 */
package com.normerix.wizard.knowledgewizard.ui.news.fragment;

import com.normerix.wizard.knowledgewizard.presenter.fragment.NewsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsFragmentPresenter> presenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsFragmentPresenter> presenterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, and being public and static it also lets callers
   * inject a presenter they already hold.
   */
  public static void injectPresenter(NewsFragment instance, NewsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
