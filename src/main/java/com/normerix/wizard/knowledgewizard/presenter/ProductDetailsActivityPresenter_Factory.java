/*
 * Dagger factory for ProductDetailsActivityPresenter. The one shared factory holds no state, and
 * each get or newInstance call returns a new presenter with no view attached.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class ProductDetailsActivityPresenter_Factory implements Factory<ProductDetailsActivityPresenter> {
  private static final ProductDetailsActivityPresenter_Factory INSTANCE =
      new ProductDetailsActivityPresenter_Factory();

  @Override
  public ProductDetailsActivityPresenter get() {
    return new ProductDetailsActivityPresenter();
  }

  public static ProductDetailsActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static ProductDetailsActivityPresenter newInstance() {
    return new ProductDetailsActivityPresenter();
  }
}
