package com.normerix.wizard.knowledgewizard.di.component;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.normerix.wizard.knowledgewizard.di.module.FragmentV4Module;
import com.normerix.wizard.knowledgewizard.di.module.FragmentV4Module_FragmentFactory;
import com.normerix.wizard.knowledgewizard.presenter.fragment.HomeFragmentPresenter;
import com.normerix.wizard.knowledgewizard.presenter.fragment.ImmediateOrderFragemntPresenter;
import com.normerix.wizard.knowledgewizard.presenter.fragment.MyFragmentPresenter;
import com.normerix.wizard.knowledgewizard.presenter.fragment.NewsFragmentPresenter;
import com.normerix.wizard.knowledgewizard.presenter.fragment.WrappingMaterialFragmentPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.HomeFragment;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.HomeFragment_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.WrappingMaterialFragment;
import com.normerix.wizard.knowledgewizard.ui.home.fragment.WrappingMaterialFragment_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.my.fragemt.MyFragment;
import com.normerix.wizard.knowledgewizard.ui.my.fragemt.MyFragment_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.news.fragment.NewsFragment;
import com.normerix.wizard.knowledgewizard.ui.news.fragment.NewsFragment_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.order.fragmet.ImmediateOrderFragemnt;
import com.normerix.wizard.knowledgewizard.ui.order.fragmet.ImmediateOrderFragemnt_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
@SuppressWarnings("unchecked")
public final class DaggerFragmentV4Component implements FragmentV4Component {
  private Provider<Fragment> fragmentProvider;

  private DaggerFragmentV4Component(FragmentV4Module fragmentV4ModuleParam, AppComponent appComponentParam) {
    initialize(fragmentV4ModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FragmentV4Module fragmentV4ModuleParam,
      final AppComponent appComponentParam) {

        //1. 创建 DoubleCheck 对象的时候，把 FragmentV4Module_FragmentFactory.create(fragmentV4ModuleParam) 传递进去
        //2. Fragment 加了一层代理 DoubleCheck
        this.fragmentProvider = DoubleCheck.provider(FragmentV4Module_FragmentFactory.create(fragmentV4ModuleParam));
  }

  @Override
  public Fragment fragment() {
    return fragmentProvider.get();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(WrappingMaterialFragment wrappingMaterialFragment) {
    injectWrappingMaterialFragment(wrappingMaterialFragment);
  }

  @Override
  public void inject(ImmediateOrderFragemnt immediateOrderFragemnt) {
    injectImmediateOrderFragemnt(immediateOrderFragemnt);
  }

  @Override
  public void inject(MyFragment myFragment) {
    injectMyFragment(myFragment);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, new HomeFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WrappingMaterialFragment injectWrappingMaterialFragment(WrappingMaterialFragment instance) {
    WrappingMaterialFragment_MembersInjector.injectPresenter(instance, new WrappingMaterialFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ImmediateOrderFragemnt injectImmediateOrderFragemnt(ImmediateOrderFragemnt instance) {
    ImmediateOrderFragemnt_MembersInjector.injectPresenter(instance, new ImmediateOrderFragemntPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MyFragment injectMyFragment(MyFragment instance) {
    MyFragment_MembersInjector.injectPresenter(instance, new MyFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectPresenter(instance, new NewsFragmentPresenter());
    return instance;
  }

  public static final class Builder {
    private FragmentV4Module fragmentV4Module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder fragmentV4Module(FragmentV4Module fragmentV4Module) {
      this.fragmentV4Module = Preconditions.checkNotNull(fragmentV4Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentV4Component build() {
      Preconditions.checkBuilderRequirement(fragmentV4Module, FragmentV4Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentV4Component(fragmentV4Module, appComponent);
    }
  }
}
