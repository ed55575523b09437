/*
 * Dagger factory for the presenter. get and newInstance each return a new presenter built with no
 * arguments, so every injection gets its own, and create always returns the single static factory.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class PayAttentionMerchantsActivityPresenter_Factory
        implements Factory<PayAttentionMerchantsActivityPresenter> {
    private static final PayAttentionMerchantsActivityPresenter_Factory INSTANCE =
            new PayAttentionMerchantsActivityPresenter_Factory();

    @Override
    public PayAttentionMerchantsActivityPresenter get() {
        return new PayAttentionMerchantsActivityPresenter();
    }

    public static PayAttentionMerchantsActivityPresenter_Factory create() {
        return INSTANCE;
    }

    public static PayAttentionMerchantsActivityPresenter newInstance() {
        return new PayAttentionMerchantsActivityPresenter();
    }
}
