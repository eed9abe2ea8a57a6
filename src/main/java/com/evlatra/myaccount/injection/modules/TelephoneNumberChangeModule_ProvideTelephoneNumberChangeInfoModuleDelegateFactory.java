/*
 * Provides the telephone number change info fragment module's Delegate by asking
 * TelephoneNumberChangeModule for it, with no further dependencies. The call path is get,
 * provideInstance, then the static provideTelephoneNumberChangeInfoModuleDelegate, which wraps the
 * module call in a null check. Nothing is retained between calls, so each get reaches the module
 * again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeInfoFragmentModule;

public final class TelephoneNumberChangeModule_ProvideTelephoneNumberChangeInfoModuleDelegateFactory implements Factory<TelephoneNumberChangeInfoFragmentModule.Delegate> {
    public final TelephoneNumberChangeModule module;

    public TelephoneNumberChangeModule_ProvideTelephoneNumberChangeInfoModuleDelegateFactory(
            TelephoneNumberChangeModule module) {
        this.module = module;
    }

    @Override
    public TelephoneNumberChangeInfoFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    /**
     * Only forwards to the static method below; present so this factory keeps the same shape as
     * the factories with dependencies.
     */
    public static TelephoneNumberChangeInfoFragmentModule.Delegate provideInstance(TelephoneNumberChangeModule module) {
        return provideTelephoneNumberChangeInfoModuleDelegate(module);
    }

    public static TelephoneNumberChangeModule_ProvideTelephoneNumberChangeInfoModuleDelegateFactory create(
            TelephoneNumberChangeModule module) {
        return new TelephoneNumberChangeModule_ProvideTelephoneNumberChangeInfoModuleDelegateFactory(module);
    }

    /**
     * The module's return passes through checkNotNull, which throws NullPointerException with the
     * message below instead of returning null.
     */
    public static TelephoneNumberChangeInfoFragmentModule.Delegate provideTelephoneNumberChangeInfoModuleDelegate(
            TelephoneNumberChangeModule instance) {
        return Preconditions.checkNotNull(instance.provideTelephoneNumberChangeInfoModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
