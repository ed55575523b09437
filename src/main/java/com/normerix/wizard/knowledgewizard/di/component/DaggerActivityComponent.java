package com.normerix.wizard.knowledgewizard.di.component;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.MainActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.di.module.ActivityModule;
import com.normerix.wizard.knowledgewizard.di.module.ActivityModule_ActivityFactory;
import com.normerix.wizard.knowledgewizard.presenter.AccountInformationActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.ClassificationActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.LoginActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.MainActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.MerchantApplicationActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.PackageDetailsActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.PayAttentionMerchantsActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.ProductDetailsActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.SearchActivityPresenter;
import com.normerix.wizard.knowledgewizard.presenter.SetUpActivityPresenter;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ClassificationActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ClassificationActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.home.activity.LoginActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.LoginActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PayAttentionMerchantsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PayAttentionMerchantsActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.home.activity.SearchActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.SearchActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.my.activity.AccountInformationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.AccountInformationActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MerchantApplicationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MerchantApplicationActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SetUpActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SetUpActivity_MembersInjector;
import com.normerix.wizard.knowledgewizard.wxapi.WXEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> activityProvider;

  private DaggerActivityComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
    initialize(activityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActivityModule activityModuleParam,
      final AppComponent appComponentParam) {

        //1. 创建 DoubleCheck 对象的时候，把 ActivityModule_ActivityFactory.create(activityModule) 传递进去
        //2. Activity 加了一层代理 DoubleCheck
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(PayAttentionMerchantsActivity payAttentionMerchantsActivity) {
    injectPayAttentionMerchantsActivity(payAttentionMerchantsActivity);
  }

  @Override
  public void inject(SetUpActivity setUpActivity) {
    injectSetUpActivity(setUpActivity);
  }

  public void inject(ProductDetailsActivity productDetailsActivity) {
    injectProductDetailsActivity(productDetailsActivity);
  }

  public void inject(AccountInformationActivity accountInformationActivity) {
    injectAccountInformationActivity(accountInformationActivity);
  }

  public void inject(MerchantApplicationActivity merchantApplicationActivity) {
    injectMerchantApplicationActivity(merchantApplicationActivity);
  }
  public void inject(ClassificationActivity classificationActivity) {
    injectClassificationActivity(classificationActivity);
  }

  public void inject(PackageDetailsActivity packageDetailsActivity) {
    injectPackageDetailsActivity(packageDetailsActivity);
  }

  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, new LoginActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, new MainActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PayAttentionMerchantsActivity injectPayAttentionMerchantsActivity(PayAttentionMerchantsActivity instance) {
    PayAttentionMerchantsActivity_MembersInjector.injectPresenter(instance, new PayAttentionMerchantsActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SetUpActivity injectSetUpActivity(SetUpActivity instance) {
    SetUpActivity_MembersInjector.injectPresenter(instance, new SetUpActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
    ProductDetailsActivity_MembersInjector.injectPresenter(instance, new ProductDetailsActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountInformationActivity injectAccountInformationActivity(AccountInformationActivity instance) {
    AccountInformationActivity_MembersInjector.injectPresenter(instance, new AccountInformationActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MerchantApplicationActivity injectMerchantApplicationActivity(MerchantApplicationActivity instance) {
    MerchantApplicationActivity_MembersInjector.injectPresenter(instance, new MerchantApplicationActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ClassificationActivity injectClassificationActivity(ClassificationActivity instance) {
    ClassificationActivity_MembersInjector.injectPresenter(instance, new ClassificationActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PackageDetailsActivity injectPackageDetailsActivity(PackageDetailsActivity instance) {
    PackageDetailsActivity_MembersInjector.injectPresenter(instance, new PackageDetailsActivityPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, new SearchActivityPresenter());
    return instance;
  }

  // WXEntryActivity has no members to inject.
  @Override
  public void inject(WXEntryActivity wxEntryActivity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
