/*
 * Fills the presenter field of a MainActivity from a Provider: injectMembers asks the provider for
 * a presenter and hands it to injectPresenter, which writes the field.
 */
package com.normerix.wizard.knowledgewizard;

import com.normerix.wizard.knowledgewizard.presenter.MainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This must run before MainActivity calls presenter.attachView, or that call meets a null
    // field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainActivityPresenter presenter) {
    // Direct write to the field, so this class must stay in MainActivity's package.
    instance.presenter = presenter;
  }
}
