/*
 * Obtains the province selector fragment module's Delegate from TelephoneNumberChangeModule each
 * time it is asked, needing nothing but the module. The chain is get, then provideInstance, then
 * the static provideProvinceSelectorFragmentModuleDelegate, which performs the module call under a
 * null check. No result is cached, so repeated get calls produce whatever the module returns on
 * each call.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.ProvinceSelectorFragmentModule;

public final class TelephoneNumberChangeModule_ProvideProvinceSelectorFragmentModuleDelegateFactory implements Factory<ProvinceSelectorFragmentModule.Delegate> {
    public final TelephoneNumberChangeModule module;

    public TelephoneNumberChangeModule_ProvideProvinceSelectorFragmentModuleDelegateFactory(
            TelephoneNumberChangeModule module) {
        this.module = module;
    }

    @Override
    public ProvinceSelectorFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    /**
     * Adds nothing beyond forwarding; kept so every factory in this package exposes the same
     * provideInstance entry point.
     */
    public static ProvinceSelectorFragmentModule.Delegate provideInstance(TelephoneNumberChangeModule module) {
        return provideProvinceSelectorFragmentModuleDelegate(module);
    }

    public static TelephoneNumberChangeModule_ProvideProvinceSelectorFragmentModuleDelegateFactory create(
            TelephoneNumberChangeModule module) {
        return new TelephoneNumberChangeModule_ProvideProvinceSelectorFragmentModuleDelegateFactory(module);
    }

    /**
     * If the module returns null, checkNotNull throws NullPointerException carrying the message
     * below.
     */
    public static ProvinceSelectorFragmentModule.Delegate provideProvinceSelectorFragmentModuleDelegate(
            TelephoneNumberChangeModule instance) {
        return Preconditions.checkNotNull(instance.provideProvinceSelectorFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
