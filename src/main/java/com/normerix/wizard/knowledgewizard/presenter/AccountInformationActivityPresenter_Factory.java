/*
 * Dagger factory for a presenter with no dependencies. create() always returns one shared factory,
 * while get() and newInstance() each build a new presenter.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class AccountInformationActivityPresenter_Factory implements Factory<AccountInformationActivityPresenter> {
  private static final AccountInformationActivityPresenter_Factory INSTANCE = new AccountInformationActivityPresenter_Factory();

  @Override
  public AccountInformationActivityPresenter get() {
    return newInstance();
  }

  public static AccountInformationActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountInformationActivityPresenter newInstance() {
    return new AccountInformationActivityPresenter();
  }
}
