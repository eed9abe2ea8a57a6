/*
 * Supplies a DeeplinkStep for dependency injection by resolving a delegate, a DeeplinkHandler, a
 * BillingFragment and a BillingRouter from their providers and handing them to
 * ProviderModule.provideBillingDeeplinkStep. get, provideInstance and provideBillingDeeplinkStep
 * form a chain: the first passes the stored fields, the second calls get on each provider, and the
 * third calls the module and rejects a null result. Nothing is cached here, so each get call asks
 * every provider again.
 */
package rogers.platform.feature.billing.ui.billing.billing.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.common.utils.deeplink.DeeplinkStep;
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment;
import rogers.platform.feature.billing.ui.billing.billing.BillingRouter;
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule.ProviderModule;

public final class BillingFragmentModule_ProviderModule_ProvideBillingDeeplinkStepFactory implements Factory<DeeplinkStep> {
    public final Provider<DeeplinkHandler> handlerProvider;
    public final Provider<BillingFragment> fragmentProvider;
    public final Provider<BillingFragmentModule.Delegate> delegateProvider;
    public final Provider<BillingRouter> routerProvider;
    public final ProviderModule module;

    /**
     * Parameter order is module, delegate, handler, fragment, router. This matches create but not
     * the order the fields are declared in, so callers must follow the parameter list rather than
     * the field list.
     */
    public BillingFragmentModule_ProviderModule_ProvideBillingDeeplinkStepFactory(ProviderModule providerModule, Provider<BillingFragmentModule.Delegate> provider, Provider<DeeplinkHandler> provider2, Provider<BillingFragment> provider3, Provider<BillingRouter> provider4) {
        this.module = providerModule;
        this.delegateProvider = provider;
        this.handlerProvider = provider2;
        this.fragmentProvider = provider3;
        this.routerProvider = provider4;
    }

    @Override
    public DeeplinkStep get() {
        return provideInstance(this.module, this.delegateProvider, this.handlerProvider, this.fragmentProvider, this.routerProvider);
    }

    public static BillingFragmentModule_ProviderModule_ProvideBillingDeeplinkStepFactory create(ProviderModule module, Provider<BillingFragmentModule.Delegate> delegate, Provider<DeeplinkHandler> handler, Provider<BillingFragment> fragment, Provider<BillingRouter> router) {
        return new BillingFragmentModule_ProviderModule_ProvideBillingDeeplinkStepFactory(module, delegate, handler, fragment, router);
    }

    public static DeeplinkStep provideInstance(ProviderModule module, Provider<BillingFragmentModule.Delegate> delegate, Provider<DeeplinkHandler> handler, Provider<BillingFragment> fragment, Provider<BillingRouter> router) {
        // Java evaluates arguments left to right, so the providers are queried in the order
        // delegate, handler, fragment, router.
        return provideBillingDeeplinkStep(module, delegate.get(), handler.get(), fragment.get(), router.get());
    }

    public static DeeplinkStep provideBillingDeeplinkStep(ProviderModule instance, BillingFragmentModule.Delegate delegate, DeeplinkHandler handler, BillingFragment fragment, BillingRouter router) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so a DeeplinkStep from this factory is never null.
        return Preconditions.checkNotNull(instance.provideBillingDeeplinkStep(delegate, handler, fragment, router), "Cannot return null from a non-@Nullable @Provides method");
    }
}
