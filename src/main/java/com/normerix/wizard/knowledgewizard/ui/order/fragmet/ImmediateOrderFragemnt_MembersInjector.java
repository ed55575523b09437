/*
 * Dagger MembersInjector that fills ImmediateOrderFragemnt's presenter field. create wraps a
 * Provider, and injectMembers asks it for an instance on each call and passes that instance to
 * injectPresenter.
 */
package com.normerix.wizard.knowledgewizard.ui.order.fragmet;

import com.normerix.wizard.knowledgewizard.presenter.fragment.ImmediateOrderFragemntPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmediateOrderFragemnt_MembersInjector
    implements MembersInjector<ImmediateOrderFragemnt> {
  private final Provider<ImmediateOrderFragemntPresenter> presenterProvider;

  public ImmediateOrderFragemnt_MembersInjector(
      Provider<ImmediateOrderFragemntPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImmediateOrderFragemnt> create(
      Provider<ImmediateOrderFragemntPresenter> presenterProvider) {
    return new ImmediateOrderFragemnt_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImmediateOrderFragemnt instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ImmediateOrderFragemnt instance, ImmediateOrderFragemntPresenter presenter) {
    // A plain field write, which needs the field to be package-private and this class to be in the
    // same package.
    instance.presenter = presenter;
  }
}
