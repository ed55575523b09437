/*
 * Dagger member injector that fills the presenter field of PayAttentionMerchantsActivity. create
 * wraps a provider, and injectMembers takes a presenter from it on each call and hands it to
 * injectPresenter.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import com.normerix.wizard.knowledgewizard.presenter.PayAttentionMerchantsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayAttentionMerchantsActivity_MembersInjector implements MembersInjector<PayAttentionMerchantsActivity> {
  private final Provider<PayAttentionMerchantsActivityPresenter> presenterProvider;

  public PayAttentionMerchantsActivity_MembersInjector(Provider<PayAttentionMerchantsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayAttentionMerchantsActivity> create(Provider<PayAttentionMerchantsActivityPresenter> presenterProvider) {
    return new PayAttentionMerchantsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayAttentionMerchantsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayAttentionMerchantsActivity instance,
      PayAttentionMerchantsActivityPresenter presenter) {
    // This direct field write works because this class shares the activity's package and the field
    // has no access modifier.
    instance.presenter = presenter;
  }
}
