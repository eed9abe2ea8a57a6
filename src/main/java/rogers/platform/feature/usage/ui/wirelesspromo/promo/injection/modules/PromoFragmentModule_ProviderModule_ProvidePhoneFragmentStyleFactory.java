/*
 * Supplies the phone fragment style to Dagger as a boxed Integer. get() hands off to the static
 * provideInstance, which pulls a Delegate from the held provider and passes it to the module's
 * providePhoneFragmentStyle. The static create and the proxy let generated components build the
 * factory or call the module without an instance.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory implements Factory<Integer> {
    public final PromoFragmentModule.ProviderModule module;
    public final Provider<PromoFragmentModule.Delegate> delegateProvider;

    public PromoFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory(PromoFragmentModule.ProviderModule module, Provider<PromoFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    public static Integer provideInstance(PromoFragmentModule.ProviderModule module, Provider<PromoFragmentModule.Delegate> delegateProvider) {
        // The delegate is fetched on every call, so the provider's own scoping decides whether the
        // same Delegate instance is reused.
        return proxyProvidePhoneFragmentStyle(module, delegateProvider.get());
    }

    public static PromoFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory create(PromoFragmentModule.ProviderModule module, Provider<PromoFragmentModule.Delegate> delegateProvider) {
        return new PromoFragmentModule_ProviderModule_ProvidePhoneFragmentStyleFactory(module, delegateProvider);
    }

    /**
     * Returns a primitive int; boxing to Integer happens when provideInstance returns it.
     */
    public static int proxyProvidePhoneFragmentStyle(PromoFragmentModule.ProviderModule instance, PromoFragmentModule.Delegate delegate) {
        return instance.providePhoneFragmentStyle(delegate);
    }
}
