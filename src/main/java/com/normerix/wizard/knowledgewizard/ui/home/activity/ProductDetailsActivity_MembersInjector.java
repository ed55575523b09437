/*
 * Fills the presenter field of ProductDetailsActivity for Dagger: injectMembers takes one
 * presenter from the provider per call and passes it to injectPresenter, which assigns the field
 * directly with no setter.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import com.normerix.wizard.knowledgewizard.presenter.ProductDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ProductDetailsActivityPresenter> presenterProvider;

  public ProductDetailsActivity_MembersInjector(Provider<ProductDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(Provider<ProductDetailsActivityPresenter> presenterProvider) {
    return new ProductDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // Each call asks the provider, so whether instances are shared depends on how that provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductDetailsActivity instance,
      ProductDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
