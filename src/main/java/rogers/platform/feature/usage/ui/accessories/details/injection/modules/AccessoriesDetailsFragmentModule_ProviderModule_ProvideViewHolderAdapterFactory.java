/*
 * Supplies a ViewHolderAdapter by resolving the fragment and delegate providers and passing both
 * to ProviderModule.provideViewHolderAdapter. The module is held directly, not through a provider,
 * because its method builds the result. Each get resolves both providers again and asks the module
 * for a new adapter, and a null adapter is rejected before it is returned.
 */
package rogers.platform.feature.usage.ui.accessories.details.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final Provider<AccessoriesDetailsFragment> fragmentProvider;
    public final Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider;
    public final AccessoriesDetailsFragmentModule.ProviderModule module;

    /**
     * The module comes first, then the fragment and delegate providers; create and provideInstance
     * keep the same order.
     */
    public AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragment> fragmentProvider, Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragment> fragmentProvider, Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider) {
        return new AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragment> fragmentProvider, Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider) {
        // The fragment is resolved before the delegate, and the module method receives them in
        // that order.
        return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(AccessoriesDetailsFragmentModule.ProviderModule providerModule, AccessoriesDetailsFragment fragment, AccessoriesDetailsFragmentModule.Delegate delegate) {
        // A null from the module becomes a NullPointerException carrying this message, instead of
        // reaching the fragment's inject method, where it would fail later and farther from its
        // cause. A non-null adapter is returned as is.
        return Preconditions.checkNotNull(providerModule.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }
}
