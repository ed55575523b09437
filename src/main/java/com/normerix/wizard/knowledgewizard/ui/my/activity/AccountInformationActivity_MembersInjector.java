/*
 * Sets the presenter field of an AccountInformationActivity from a Provider, either through
 * injectMembers or through the static injectPresenter.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import com.normerix.wizard.knowledgewizard.presenter.AccountInformationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInformationActivity_MembersInjector
    implements MembersInjector<AccountInformationActivity> {
  /**
   * Supplies the presenter each time an activity is injected.
   */
  private final Provider<AccountInformationActivityPresenter> presenterProvider;

  public AccountInformationActivity_MembersInjector(
      Provider<AccountInformationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountInformationActivity> create(
      Provider<AccountInformationActivityPresenter> presenterProvider) {
    return new AccountInformationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountInformationActivity instance) {
    // Calls get() once for each injection, so sharing depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountInformationActivity instance,
      AccountInformationActivityPresenter presenter) {
    // Writes the package-visible field directly, so the field must not be private.
    instance.presenter = presenter;
  }
}
