/*
 * Declares the fragment-scoped Dagger component for the five listed fragments, built from a
 * FragmentV4Module plus an AppComponent. In the generated class, each inject call gives the
 * fragment a newly created presenter. fragment() is cached through DoubleCheck and returns one
 * instance per component.
 */
package com.normerix.wizard.knowledgewizard.di.component;

import androidx.fragment.app.Fragment;

import com.normerix.wizard.knowledgewizard.di.module.FragmentV4Module;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.HomeFragment;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.WrappingMaterialFragment;
import com.normerix.wizard.knowledgewizard.ui.my.fragemt.MyFragment;
import com.normerix.wizard.knowledgewizard.ui.news.fragment.NewsFragment;
import com.normerix.wizard.knowledgewizard.ui.order.fragmet.ImmediateOrderFragemnt;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = FragmentV4Module.class)
public interface FragmentV4Component {
    Fragment fragment();

    void inject(HomeFragment homeFragment);

    void inject(WrappingMaterialFragment wrappingMaterialFragment);

    void inject(MyFragment myFragment);

    void inject(NewsFragment newsFragment);

    void inject(ImmediateOrderFragemnt immediateOrderFragemnt);
}
