/*
 * Dagger factory for the presenter. get and newInstance each build a new presenter with the
 * no-argument constructor, so no injection shares one, while create always returns the single
 * static factory.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class MerchantApplicationActivityPresenter_Factory
        implements Factory<MerchantApplicationActivityPresenter> {
    private static final MerchantApplicationActivityPresenter_Factory INSTANCE =
            new MerchantApplicationActivityPresenter_Factory();

    @Override
    public MerchantApplicationActivityPresenter get() {
        return new MerchantApplicationActivityPresenter();
    }

    public static MerchantApplicationActivityPresenter_Factory create() {
        return INSTANCE;
    }

    public static MerchantApplicationActivityPresenter newInstance() {
        return new MerchantApplicationActivityPresenter();
    }
}
