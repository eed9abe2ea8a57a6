/*
 * Supplies a ViewHolderAdapter by fetching the BillingFragment and the delegate from their
 * providers and asking ProviderModule.provideViewHolderAdapter to build it from them. The static
 * create and provideInstance methods let callers build the factory or an adapter without holding
 * an instance. get simply routes through provideInstance with the stored fields.
 */
package rogers.platform.feature.billing.ui.billing.billing.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.billing.BillingFragment;
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule.ProviderModule;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class BillingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final Provider<BillingFragment> fragmentProvider;
    public final Provider<BillingFragmentModule.Delegate> delegateProvider;
    public final ProviderModule module;

    /**
     * The fragment provider comes before the delegate provider, the same order provideInstance and
     * provideViewHolderAdapter use.
     */
    public BillingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(ProviderModule providerModule, Provider<BillingFragment> provider, Provider<BillingFragmentModule.Delegate> provider2) {
        this.module = providerModule;
        this.fragmentProvider = provider;
        this.delegateProvider = provider2;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }

    public static BillingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(ProviderModule module, Provider<BillingFragment> fragment, Provider<BillingFragmentModule.Delegate> delegate) {
        return new BillingFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragment, delegate);
    }

    public static ViewHolderAdapter provideInstance(ProviderModule module, Provider<BillingFragment> fragment, Provider<BillingFragmentModule.Delegate> delegate) {
        // Each call resolves both providers again, so whether the fragment or delegate is reused
        // depends on those providers.
        return provideViewHolderAdapter(module, fragment.get(), delegate.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(ProviderModule instance, BillingFragment fragment, BillingFragmentModule.Delegate delegate) {
        // Rejects a null adapter from the module with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
