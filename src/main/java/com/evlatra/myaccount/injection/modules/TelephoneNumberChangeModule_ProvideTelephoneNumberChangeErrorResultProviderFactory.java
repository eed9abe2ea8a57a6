/*
 * Yields a TelephoneNumberChangeResultErrorProvider by calling TelephoneNumberChangeModule, with
 * no other inputs. get delegates to provideInstance, which delegates to the static
 * provideTelephoneNumberChangeErrorResultProvider, the one place the module is called and its
 * result checked for null. With no stored instance, every get triggers a fresh module call.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultErrorProvider;

public final class TelephoneNumberChangeModule_ProvideTelephoneNumberChangeErrorResultProviderFactory implements Factory<TelephoneNumberChangeResultErrorProvider> {
    /**
     * Set once in the constructor and used by every get call.
     */
    public final TelephoneNumberChangeModule module;

    public TelephoneNumberChangeModule_ProvideTelephoneNumberChangeErrorResultProviderFactory(
            TelephoneNumberChangeModule module) {
        this.module = module;
    }

    @Override
    public TelephoneNumberChangeResultErrorProvider get() {
        return provideInstance(module);
    }

    public static TelephoneNumberChangeResultErrorProvider provideInstance(TelephoneNumberChangeModule module) {
        return provideTelephoneNumberChangeErrorResultProvider(module);
    }

    public static TelephoneNumberChangeModule_ProvideTelephoneNumberChangeErrorResultProviderFactory create(
            TelephoneNumberChangeModule module) {
        return new TelephoneNumberChangeModule_ProvideTelephoneNumberChangeErrorResultProviderFactory(module);
    }

    /**
     * checkNotNull throws NullPointerException with the message below on a null return, so callers
     * always receive a value or an exception.
     */
    public static TelephoneNumberChangeResultErrorProvider provideTelephoneNumberChangeErrorResultProvider(
            TelephoneNumberChangeModule instance) {
        return Preconditions.checkNotNull(instance.provideTelephoneNumberChangeErrorResultProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
