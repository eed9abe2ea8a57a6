/*
 * Provides the ViewHolderAdapter for the financing details fragment through Dagger by calling
 * ProviderModule.provideViewHolderAdapter with the fragment and the module's Delegate. The module
 * is stored directly, while the fragment and delegate come from providers resolved on each get.
 * The module's result is checked for null before it is returned.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class FinancingDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final FinancingDetailsFragmentModule.ProviderModule module;
    public final Provider<FinancingDetailsFragment> fragmentProvider;
    public final Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider;

    public FinancingDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(FinancingDetailsFragmentModule.ProviderModule fragmentModule, Provider<FinancingDetailsFragment> fragmentProvider, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = fragmentModule;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        // Each call resolves the fragment and delegate again and asks the module for an adapter.
        // Whether the adapter is new each time depends on the module.
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }

    public static FinancingDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(FinancingDetailsFragmentModule.ProviderModule fragmentModule, Provider<FinancingDetailsFragment> fragmentProvider, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        return new FinancingDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(fragmentModule, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(FinancingDetailsFragmentModule.ProviderModule fragmentModule, Provider<FinancingDetailsFragment> fragmentProvider, Provider<FinancingDetailsFragmentModule.Delegate> delegateProvider) {
        // The fragment provider is resolved before the delegate provider, so any side effects of
        // those lookups happen in that order.
        return provideViewHolderAdapter(fragmentModule, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(FinancingDetailsFragmentModule.ProviderModule instance, FinancingDetailsFragment fragment, FinancingDetailsFragmentModule.Delegate delegate) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so get never hands out a null adapter.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
