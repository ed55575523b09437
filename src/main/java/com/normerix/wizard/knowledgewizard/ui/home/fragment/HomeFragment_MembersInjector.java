/*
 * Dagger member injector for HomeFragment: it holds a provider of HomeFragmentPresenter and, in
 * injectMembers, assigns one presenter from it to the fragment's package-private field.
 */
package com.normerix.wizard.knowledgewizard.ui.home.fragment;

import com.normerix.wizard.knowledgewizard.presenter.fragment.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Asks the provider on each injection; whether fragments share a presenter depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
