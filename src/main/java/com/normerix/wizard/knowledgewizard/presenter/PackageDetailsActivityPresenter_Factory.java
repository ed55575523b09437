/*
 * Dagger factory for the presenter. get and newInstance each construct a new presenter with no
 * arguments, so nothing is shared between injections, while create always hands back the one
 * static factory instance.
 */
package com.normerix.wizard.knowledgewizard.presenter;

import dagger.internal.Factory;

public final class PackageDetailsActivityPresenter_Factory
        implements Factory<PackageDetailsActivityPresenter> {
    private static final PackageDetailsActivityPresenter_Factory INSTANCE =
            new PackageDetailsActivityPresenter_Factory();

    @Override
    public PackageDetailsActivityPresenter get() {
        return new PackageDetailsActivityPresenter();
    }

    public static PackageDetailsActivityPresenter_Factory create() {
        return INSTANCE;
    }

    public static PackageDetailsActivityPresenter newInstance() {
        return new PackageDetailsActivityPresenter();
    }
}
