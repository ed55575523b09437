/*
 * Fills MyFragment's presenter field from a Provider, calling get() once on each injectMembers
 * call; whether that returns a new instance depends on the provider's binding.
 */
package com.normerix.wizard.knowledgewizard.ui.my.fragemt;

import com.normerix.wizard.knowledgewizard.presenter.fragment.MyFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyFragmentPresenter> presenterProvider;

  public MyFragment_MembersInjector(Provider<MyFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyFragmentPresenter> presenterProvider) {
    return new MyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyFragment instance, MyFragmentPresenter presenter) {
    // Writes the field directly, which works because presenter is package-private and this class
    // sits in the same package.
    instance.presenter = presenter;
  }
}
