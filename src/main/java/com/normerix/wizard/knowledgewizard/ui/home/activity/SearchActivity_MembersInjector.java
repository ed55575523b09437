/*
 * Sets a SearchActivity's presenter field: injectMembers takes one presenter from the provider and
 * passes it to injectPresenter, which assigns it.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import com.normerix.wizard.knowledgewizard.presenter.SearchActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchActivityPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchActivityPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // get() runs on each injection, so whether presenters are shared depends on the provider
    // passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchActivity instance, SearchActivityPresenter presenter) {
    // Assigned directly, so the field must stay visible to classes in this package.
    instance.presenter = presenter;
  }
}
