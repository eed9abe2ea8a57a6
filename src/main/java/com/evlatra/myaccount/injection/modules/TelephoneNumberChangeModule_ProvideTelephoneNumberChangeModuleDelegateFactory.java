/*
 * Returns the telephone number change fragment module's Delegate by calling
 * TelephoneNumberChangeModule, which is its only input. get hands off to provideInstance and then
 * to the static provideTelephoneNumberChangeModuleDelegate, where the module is called and a null
 * result is refused. No Delegate is held here, so every get asks the module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.TelephoneNumberChangeFragmentModule;

public final class TelephoneNumberChangeModule_ProvideTelephoneNumberChangeModuleDelegateFactory implements Factory<TelephoneNumberChangeFragmentModule.Delegate> {
    /**
     * The only field; assigned in the constructor and read on each get.
     */
    public final TelephoneNumberChangeModule module;

    public TelephoneNumberChangeModule_ProvideTelephoneNumberChangeModuleDelegateFactory(
            TelephoneNumberChangeModule module) {
        this.module = module;
    }

    @Override
    public TelephoneNumberChangeFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static TelephoneNumberChangeFragmentModule.Delegate provideInstance(TelephoneNumberChangeModule module) {
        return provideTelephoneNumberChangeModuleDelegate(module);
    }

    public static TelephoneNumberChangeModule_ProvideTelephoneNumberChangeModuleDelegateFactory create(
            TelephoneNumberChangeModule module) {
        return new TelephoneNumberChangeModule_ProvideTelephoneNumberChangeModuleDelegateFactory(module);
    }

    /**
     * A null from the module causes checkNotNull to throw NullPointerException with the message
     * below.
     */
    public static TelephoneNumberChangeFragmentModule.Delegate provideTelephoneNumberChangeModuleDelegate(
            TelephoneNumberChangeModule instance) {
        return Preconditions.checkNotNull(instance.provideTelephoneNumberChangeModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
