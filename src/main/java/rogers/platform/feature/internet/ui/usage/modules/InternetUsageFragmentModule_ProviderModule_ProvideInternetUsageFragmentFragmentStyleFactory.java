/*
 * Supplies an Integer style value by asking InternetUsageFragmentModule.ProviderModule to compute
 * it from a Delegate. get() passes the stored module and delegate provider to provideInstance.
 * provideInstance pulls a Delegate and hands it to provideInternetUsageFragmentFragmentStyle,
 * which makes the one call into the module. The static methods let callers get the value without
 * building a factory object.
 */
package rogers.platform.feature.internet.ui.usage.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetUsageFragmentModule_ProviderModule_ProvideInternetUsageFragmentFragmentStyleFactory implements Factory<Integer> {

    /**
     * Module whose provideInternetUsageFragmentFragmentStyle computes the value; it is fixed at
     * construction and reused by every get().
     */
    public final InternetUsageFragmentModule.ProviderModule module;

    /**
     * Queried on each get() rather than once, so the style always comes from whatever Delegate the
     * provider yields at that moment.
     */
    public final Provider<InternetUsageFragmentModule.Delegate> delegateProvider;

    public InternetUsageFragmentModule_ProviderModule_ProvideInternetUsageFragmentFragmentStyleFactory(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.delegateProvider = delegateProvider;
    }

    public static InternetUsageFragmentModule_ProviderModule_ProvideInternetUsageFragmentFragmentStyleFactory create(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        return new InternetUsageFragmentModule_ProviderModule_ProvideInternetUsageFragmentFragmentStyleFactory(providerModule, delegateProvider);
    }

    public static Integer provideInstance(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        // The int returned below is autoboxed to Integer here.
        return provideInternetUsageFragmentFragmentStyle(providerModule, delegateProvider.get());
    }

    /**
     * Returns a primitive int, so unlike the presenter-delegate and adapter factories there is no
     * null check on the module's result.
     */
    public static int provideInternetUsageFragmentFragmentStyle(InternetUsageFragmentModule.ProviderModule providerModule, InternetUsageFragmentModule.Delegate delegate) {
        return providerModule.provideInternetUsageFragmentFragmentStyle(delegate);
    }

    @Override // javax.inject.Provider
    public Integer get() {
        return provideInstance(this.module, this.delegateProvider);
    }
}
