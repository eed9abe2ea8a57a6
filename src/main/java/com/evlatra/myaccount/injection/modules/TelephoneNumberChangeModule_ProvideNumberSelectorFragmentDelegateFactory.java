/*
 * Hands out the number selector fragment module's Delegate by asking TelephoneNumberChangeModule
 * for it, with no further dependencies. get forwards to provideInstance, which forwards to the
 * static provideNumberSelectorFragmentDelegate, where the module call is wrapped in a null check.
 * Because nothing is stored, each get asks the module anew.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.NumberSelectorFragmentModule;

public final class TelephoneNumberChangeModule_ProvideNumberSelectorFragmentDelegateFactory implements Factory<NumberSelectorFragmentModule.Delegate> {
    /**
     * The only state; set once in the constructor and read on every get.
     */
    public final TelephoneNumberChangeModule module;

    public TelephoneNumberChangeModule_ProvideNumberSelectorFragmentDelegateFactory(
            TelephoneNumberChangeModule module) {
        this.module = module;
    }

    @Override
    public NumberSelectorFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static NumberSelectorFragmentModule.Delegate provideInstance(TelephoneNumberChangeModule module) {
        return provideNumberSelectorFragmentDelegate(module);
    }

    public static TelephoneNumberChangeModule_ProvideNumberSelectorFragmentDelegateFactory create(
            TelephoneNumberChangeModule module) {
        return new TelephoneNumberChangeModule_ProvideNumberSelectorFragmentDelegateFactory(module);
    }

    /**
     * A null return from the module raises NullPointerException with the message below rather than
     * reaching the caller.
     */
    public static NumberSelectorFragmentModule.Delegate provideNumberSelectorFragmentDelegate(
            TelephoneNumberChangeModule instance) {
        return Preconditions.checkNotNull(instance.provideNumberSelectorFragmentDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
