/*
 * Dagger members injector for the activity: create wraps a presenter provider, and injectMembers
 * takes one presenter from it and assigns it straight to the activity's presenter field. The field
 * is written directly, so it must stay non-private and visible from this package.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import com.normerix.wizard.knowledgewizard.presenter.PackageDetailsActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageDetailsActivity_MembersInjector implements MembersInjector<PackageDetailsActivity> {
  private final Provider<PackageDetailsActivityPresenter> presenterProvider;

  public PackageDetailsActivity_MembersInjector(
      Provider<PackageDetailsActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackageDetailsActivity> create(
      Provider<PackageDetailsActivityPresenter> presenterProvider) {
    return new PackageDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PackageDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PackageDetailsActivity instance,
      PackageDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
