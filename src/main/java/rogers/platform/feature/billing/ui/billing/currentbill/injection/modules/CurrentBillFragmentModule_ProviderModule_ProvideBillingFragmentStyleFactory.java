/*
 * Supplies the current-bill fragment's style as an Integer. It resolves the Delegate and passes it
 * to the ProviderModule's provideBillingFragmentStyle.
 */
package rogers.platform.feature.billing.ui.billing.currentbill.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentBillFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory implements Factory<Integer> {
    public final Provider<CurrentBillFragmentModule.Delegate> billDelegateProvider;
    /**
     * Held directly rather than through a Provider because the style comes from an instance method
     * on this module.
     */
    public final CurrentBillFragmentModule.ProviderModule module;

    @Override
    public Integer get() {
        return provideInstance(this.module, this.billDelegateProvider);
    }

    public CurrentBillFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory(CurrentBillFragmentModule.ProviderModule providerModule, Provider<CurrentBillFragmentModule.Delegate> provider) {
        this.module = providerModule;
        this.billDelegateProvider = provider;
    }

    public static CurrentBillFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory create(CurrentBillFragmentModule.ProviderModule providerModule, Provider<CurrentBillFragmentModule.Delegate> provider) {
        return new CurrentBillFragmentModule_ProviderModule_ProvideBillingFragmentStyleFactory(providerModule, provider);
    }

    /**
     * Returns Integer while provideBillingFragmentStyle returns int, so the value is autoboxed
     * here and the result is never null.
     */
    public static Integer provideInstance(CurrentBillFragmentModule.ProviderModule providerModule, Provider<CurrentBillFragmentModule.Delegate> provider) {
        return provideBillingFragmentStyle(providerModule, provider.get());
    }

    /**
     * Static so a caller that already has a resolved Delegate can get the style without a factory
     * instance.
     */
    public static int provideBillingFragmentStyle(CurrentBillFragmentModule.ProviderModule providerModule, CurrentBillFragmentModule.Delegate delegate) {
        return providerModule.provideBillingFragmentStyle(delegate);
    }
}
