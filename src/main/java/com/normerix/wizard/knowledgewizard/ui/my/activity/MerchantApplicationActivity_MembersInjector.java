/*
 * Sets the presenter field of a MerchantApplicationActivity from a Provider, either through
 * injectMembers or through the static injectPresenter.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import com.normerix.wizard.knowledgewizard.presenter.MerchantApplicationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantApplicationActivity_MembersInjector
    implements MembersInjector<MerchantApplicationActivity> {
  /**
   * Supplies the presenter each time an activity is injected.
   */
  private final Provider<MerchantApplicationActivityPresenter> presenterProvider;

  public MerchantApplicationActivity_MembersInjector(
      Provider<MerchantApplicationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MerchantApplicationActivity> create(
      Provider<MerchantApplicationActivityPresenter> presenterProvider) {
    return new MerchantApplicationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MerchantApplicationActivity instance) {
    // Calls get() once for each injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MerchantApplicationActivity instance,
      MerchantApplicationActivityPresenter presenter) {
    // Writes the package-visible field directly, which is why the field must not be private.
    instance.presenter = presenter;
  }
}
