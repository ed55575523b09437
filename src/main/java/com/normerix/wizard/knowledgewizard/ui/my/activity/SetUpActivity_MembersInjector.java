/*
 * Dagger members injector that sets SetUpActivity's presenter field from a provider. Each
 * injectMembers call asks the provider for an instance, so whether the presenter is shared depends
 * on the provider's scope.
 */
package com.normerix.wizard.knowledgewizard.ui.my.activity;

import com.normerix.wizard.knowledgewizard.presenter.SetUpActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpActivity_MembersInjector implements MembersInjector<SetUpActivity> {
  private final Provider<SetUpActivityPresenter> presenterProvider;

  public SetUpActivity_MembersInjector(Provider<SetUpActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetUpActivity> create(
      Provider<SetUpActivityPresenter> presenterProvider) {
    return new SetUpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetUpActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why presenter in SetUpActivity must not be private.
   */
  public static void injectPresenter(SetUpActivity instance, SetUpActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
