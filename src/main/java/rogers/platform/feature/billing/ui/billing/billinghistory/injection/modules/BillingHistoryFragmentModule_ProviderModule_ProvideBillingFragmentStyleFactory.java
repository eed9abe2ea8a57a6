/*
 * Supplies the billing history fragment's style as an Integer by calling the ProviderModule's
 * provideBillingFragmentStyle with the module Delegate taken from its provider. get, create and
 * provideInstance all lead into the static provideBillingFragmentStyle. The module and delegate
 * are its only inputs.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingHistoryFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory implements Factory<Integer> {
    public final BillingHistoryFragmentModule.ProviderModule module;

    public final Provider<BillingHistoryFragmentModule.Delegate> delegateProvider;

    public BillingHistoryFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragmentModule.Delegate> delegateProvider
    ) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static BillingHistoryFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory create(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragmentModule.Delegate> delegate
    ) {
        return new BillingHistoryFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory(module, delegate);
    }

    public static Integer provideInstance(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragmentModule.Delegate> delegate
    ) {
        return provideBillingFragmentStyle(module, delegate.get());
    }

    /**
     * Returns a primitive int, which provideInstance autoboxes into the Integer the factory type
     * requires. Unlike the object-returning factories beside it, no null check is applied, since
     * an int cannot be null.
     */
    public static int provideBillingFragmentStyle(final BillingHistoryFragmentModule.ProviderModule instance, final BillingHistoryFragmentModule.Delegate delegate) {
        return instance.provideBillingFragmentStyle(delegate);
    }
}
