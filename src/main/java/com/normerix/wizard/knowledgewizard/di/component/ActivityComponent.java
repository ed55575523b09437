/*
 * Declares the activity-scoped Dagger component that supplies presenters to the listed activities.
 * It is built from an ActivityModule and an AppComponent, and the generated builder rejects a
 * build without either one. In the generated class, each inject call creates a new presenter for
 * the given activity.
 */
package com.normerix.wizard.knowledgewizard.di.component;

import android.app.Activity;

import com.normerix.wizard.knowledgewizard.MainActivity;
import com.normerix.wizard.knowledgewizard.di.module.ActivityModule;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ClassificationActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.LoginActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PackageDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.PayAttentionMerchantsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.ProductDetailsActivity;
import com.normerix.wizard.knowledgewizard.ui.home.activity.SearchActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.AccountInformationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.MerchantApplicationActivity;
import com.normerix.wizard.knowledgewizard.ui.my.activity.SetUpActivity;
import com.normerix.wizard.knowledgewizard.wxapi.WXEntryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Comes from ActivityModule through DoubleCheck in the generated class, so repeated calls on
     * one component instance return the same Activity.
     */
    Activity activity();

    /**为调用进行注入*/
    void inject(LoginActivity loginActivity);

    void inject(SetUpActivity setUpActivity);

    void inject(MainActivity mainActivity);

    void inject(PayAttentionMerchantsActivity payAttentionMerchantsActivity);

    void inject(ProductDetailsActivity productDetailsActivity);

    void inject(AccountInformationActivity accountInformationActivity);

    void inject(MerchantApplicationActivity merchantApplicationActivity);

    void inject(ClassificationActivity classificationActivity);

    void inject(PackageDetailsActivity packageDetailsActivity);

    void inject(SearchActivity searchActivity);

    /**
     * The generated implementation of this overload has an empty body, so it injects nothing.
     */
    void inject(WXEntryActivity wxEntryActivity);
}
