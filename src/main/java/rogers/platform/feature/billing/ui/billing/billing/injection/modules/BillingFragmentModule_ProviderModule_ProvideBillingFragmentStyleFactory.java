/*
 * Supplies the billing fragment style as an Integer by resolving the delegate from its provider
 * and asking ProviderModule.provideBillingFragmentStyle for the value. Each get call repeats this
 * lookup.
 */
package rogers.platform.feature.billing.ui.billing.billing.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule.ProviderModule;

public final class BillingFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory implements Factory<Integer> {
    public final Provider<BillingFragmentModule.Delegate> delegateProvider;
    public final ProviderModule module;

    public BillingFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory(ProviderModule providerModule, Provider<BillingFragmentModule.Delegate> provider) {
        this.module = providerModule;
        this.delegateProvider = provider;
    }

    @Override
    public Integer get() {
        return provideInstance(this.module, this.delegateProvider);
    }

    public static BillingFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory create(ProviderModule module, Provider<BillingFragmentModule.Delegate> delegate) {
        return new BillingFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory(module, delegate);
    }

    public static Integer provideInstance(ProviderModule module, Provider<BillingFragmentModule.Delegate> delegate) {
        // The module returns a primitive int, which is boxed to Integer on return from this
        // method.
        return provideBillingFragmentStyle(module, delegate.get());
    }

    /**
     * No null check is made because an int result cannot be null, unlike the factories in this
     * package that wrap the module call in Preconditions.checkNotNull.
     */
    public static int provideBillingFragmentStyle(ProviderModule instance, BillingFragmentModule.Delegate delegate) {
        return instance.provideBillingFragmentStyle(delegate);
    }
}
