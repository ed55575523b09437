/*
 * Dagger members injector for ClassificationActivity. It sets the activity's presenter field from
 * a provider, either per instance through injectMembers or directly through the static
 * injectPresenter.
 */
package com.normerix.wizard.knowledgewizard.ui.home.activity;

import com.normerix.wizard.knowledgewizard.presenter.ClassificationActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationActivity_MembersInjector implements MembersInjector<ClassificationActivity> {
  private final Provider<ClassificationActivityPresenter> presenterProvider;

  public ClassificationActivity_MembersInjector(
      Provider<ClassificationActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassificationActivity> create(
      Provider<ClassificationActivityPresenter> presenterProvider) {
    return new ClassificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassificationActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClassificationActivity instance,
      ClassificationActivityPresenter presenter) {
    // Writes the field directly, which needs the presenter field to be non-private.
    instance.presenter = presenter;
  }
}
