/*
 * Builds the ViewHolderAdapter for the multiline order summary page through Dagger's Factory
 * contract. Each get() resolves the multiline fragment and the Delegate from their providers and
 * hands both, with the stored ProviderModule, to the module's provideViewHolderAdapter. The
 * adapter is checked for null before it is returned. The static create and provideInstance give
 * the same result, and the three final fields are the only state.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final MultilineOrderSummaryPageFragmentModule.ProviderModule module;
    /**
     * Typed to the concrete multiline fragment, so only a binding for that class satisfies it.
     */
    public final Provider<MultilineOrderSummaryPageFragment> fragmentProvider;
    public final Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider;

    public MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(MultilineOrderSummaryPageFragmentModule.ProviderModule module, Provider<MultilineOrderSummaryPageFragment> fragmentProvider, Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(MultilineOrderSummaryPageFragmentModule.ProviderModule module, Provider<MultilineOrderSummaryPageFragment> fragmentProvider, Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        // The fragment is resolved before the delegate, matching the parameter order. Both are
        // fetched again on every call, so this factory caches no adapter. An exception from the
        // fragment provider means the delegate provider is never called.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(MultilineOrderSummaryPageFragmentModule.ProviderModule module, Provider<MultilineOrderSummaryPageFragment> fragmentProvider, Provider<MultilineOrderSummaryPageFragmentModule.Delegate> delegateProvider) {
        return new MultilineOrderSummaryPageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideViewHolderAdapter(MultilineOrderSummaryPageFragmentModule.ProviderModule instance, MultilineOrderSummaryPageFragment fragment, MultilineOrderSummaryPageFragmentModule.Delegate delegate) {
        // If the module returns null, this throws a NullPointerException with the given message
        // instead of handing null to whatever depends on the adapter.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
