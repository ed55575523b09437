/*
 * Dagger module that keeps the fragment given to its constructor and returns it as the
 * fragment-scoped androidx Fragment binding.
 */
package com.normerix.wizard.knowledgewizard.di.module;

import androidx.fragment.app.Fragment;

import com.normerix.wizard.knowledgewizard.base.BaseFragment;
import com.normerix.wizard.knowledgewizard.di.component.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentV4Module {

    private final Fragment fragment;

    /**
     * Accepts only a BaseFragment but stores it typed as Fragment, so callers see just the
     * Fragment type.
     */
    public FragmentV4Module(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    Fragment fragment() {
        return fragment;
    }

}
