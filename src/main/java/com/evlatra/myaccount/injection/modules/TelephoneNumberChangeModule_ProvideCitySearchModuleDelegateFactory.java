/*
 * Supplies the city search fragment module's Delegate straight from TelephoneNumberChangeModule,
 * with no other dependencies. get passes through provideInstance to
 * provideCitySearchModuleDelegate, which calls the module and turns a null return into a
 * NullPointerException. Each get calls the module again, since no instance is kept here.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.CitySearchFragmentModule;

public final class TelephoneNumberChangeModule_ProvideCitySearchModuleDelegateFactory implements Factory<CitySearchFragmentModule.Delegate> {
    public final TelephoneNumberChangeModule module;

    public TelephoneNumberChangeModule_ProvideCitySearchModuleDelegateFactory(TelephoneNumberChangeModule module) {
        this.module = module;
    }

    @Override
    public CitySearchFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static CitySearchFragmentModule.Delegate provideInstance(TelephoneNumberChangeModule module) {
        return provideCitySearchModuleDelegate(module);
    }

    public static TelephoneNumberChangeModule_ProvideCitySearchModuleDelegateFactory create(
            TelephoneNumberChangeModule module) {
        return new TelephoneNumberChangeModule_ProvideCitySearchModuleDelegateFactory(module);
    }

    /**
     * Static so that a caller holding only the module can obtain the Delegate; the null check is
     * the only work added to the module call.
     */
    public static CitySearchFragmentModule.Delegate provideCitySearchModuleDelegate(TelephoneNumberChangeModule instance) {
        return Preconditions.checkNotNull(instance.provideCitySearchModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
