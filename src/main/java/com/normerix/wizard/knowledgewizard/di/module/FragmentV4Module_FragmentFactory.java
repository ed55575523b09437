/*
 * Dagger factory for the Fragment binding: get() and the static fragment() both call
 * FragmentV4Module.fragment() and throw a NullPointerException with the fixed message if it
 * returns null.
 */
package com.normerix.wizard.knowledgewizard.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentV4Module_FragmentFactory implements Factory<Fragment> {
  private final FragmentV4Module module;

  public FragmentV4Module_FragmentFactory(FragmentV4Module module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return fragment(module);
  }

  /**
   * Each call wraps the given module in a new factory, and nothing is cached.
   */
  public static FragmentV4Module_FragmentFactory create(FragmentV4Module module) {
    return new FragmentV4Module_FragmentFactory(module);
  }

  public static Fragment fragment(FragmentV4Module instance) {
    return Preconditions.checkNotNull(instance.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
