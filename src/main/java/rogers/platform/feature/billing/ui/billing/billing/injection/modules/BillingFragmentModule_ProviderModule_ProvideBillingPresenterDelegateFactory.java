/*
 * Supplies a BillingContract.PresenterDelegate by fetching a BillingFragment and a delegate from
 * their providers and passing both to ProviderModule.provideBillingPresenterDelegate. get forwards
 * the stored fields to provideInstance, which resolves the providers, and
 * provideBillingPresenterDelegate makes the module call. Nothing is cached, so each get call
 * returns whatever the module builds from fresh provider lookups.
 */
package rogers.platform.feature.billing.ui.billing.billing.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.billing.BillingContract;
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment;
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule.ProviderModule;

public final class BillingFragmentModule_ProviderModule_ProvideBillingPresenterDelegateFactory implements Factory<BillingContract.PresenterDelegate> {
    public final Provider<BillingFragmentModule.Delegate> delegateProvider;
    public final Provider<BillingFragment> fragmentProvider;
    public final ProviderModule module;

    /**
     * Takes the fragment provider before the delegate provider, and create uses the same order.
     */
    public BillingFragmentModule_ProviderModule_ProvideBillingPresenterDelegateFactory(ProviderModule providerModule, Provider<BillingFragment> provider, Provider<BillingFragmentModule.Delegate> provider2) {
        this.module = providerModule;
        this.fragmentProvider = provider;
        this.delegateProvider = provider2;
    }

    @Override
    public BillingContract.PresenterDelegate get() {
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }

    public static BillingFragmentModule_ProviderModule_ProvideBillingPresenterDelegateFactory create(ProviderModule module, Provider<BillingFragment> fragment, Provider<BillingFragmentModule.Delegate> delegate) {
        return new BillingFragmentModule_ProviderModule_ProvideBillingPresenterDelegateFactory(module, fragment, delegate);
    }

    public static BillingContract.PresenterDelegate provideInstance(ProviderModule module, Provider<BillingFragment> fragment, Provider<BillingFragmentModule.Delegate> delegate) {
        // The fragment provider is queried before the delegate provider.
        return provideBillingPresenterDelegate(module, fragment.get(), delegate.get());
    }

    public static BillingContract.PresenterDelegate provideBillingPresenterDelegate(ProviderModule instance, BillingFragment fragment, BillingFragmentModule.Delegate delegate) {
        // A null result from the module makes checkNotNull throw NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(instance.provideBillingPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
