/*
 * Sets the presenter field of a WrappingMaterialFragment from a Provider, either through
 * injectMembers or through the static injectPresenter.
 */
package com.normerix.wizard.knowledgewizard.ui.home.fragment;

import com.normerix.wizard.knowledgewizard.presenter.fragment.WrappingMaterialFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WrappingMaterialFragment_MembersInjector
    implements MembersInjector<WrappingMaterialFragment> {
  /**
   * Supplies the presenter each time a fragment is injected.
   */
  private final Provider<WrappingMaterialFragmentPresenter> presenterProvider;

  public WrappingMaterialFragment_MembersInjector(
      Provider<WrappingMaterialFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WrappingMaterialFragment> create(
      Provider<WrappingMaterialFragmentPresenter> presenterProvider) {
    return new WrappingMaterialFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WrappingMaterialFragment instance) {
    // Calls get() once for each injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WrappingMaterialFragment instance,
      WrappingMaterialFragmentPresenter presenter) {
    // Writes the package-visible field directly, which is why the field must not be private.
    instance.presenter = presenter;
  }
}
