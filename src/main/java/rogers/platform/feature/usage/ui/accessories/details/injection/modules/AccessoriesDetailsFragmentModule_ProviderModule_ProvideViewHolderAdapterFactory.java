package rogers.platform.feature.usage.ui.accessories.details.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.accessories.details.AccessoriesDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Supplies the list adapter from the module, given the fragment and its delegate. The module is
 * asked again each time get() runs.
 */
public final class AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final Provider<AccessoriesDetailsFragment> fragmentProvider;
    public final Provider<AccessoriesDetailsFragmentModule.Delegate> delegateProvider;
    public final AccessoriesDetailsFragmentModule.ProviderModule module;

    public AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragment> provider, Provider<AccessoriesDetailsFragmentModule.Delegate> provider2) {
        this.module = providerModule;
        this.fragmentProvider = provider;
        this.delegateProvider = provider2;
    }

    public static AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragment> provider, Provider<AccessoriesDetailsFragmentModule.Delegate> provider2) {
        return new AccessoriesDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, provider, provider2);
    }

    public static ViewHolderAdapter provideInstance(AccessoriesDetailsFragmentModule.ProviderModule providerModule, Provider<AccessoriesDetailsFragment> provider, Provider<AccessoriesDetailsFragmentModule.Delegate> provider2) {
        // The fragment is resolved before the delegate, and both come from their providers on each
        // call.
        return provideViewHolderAdapter(providerModule, provider.get(), provider2.get());
    }

    /**
     * A null return from the module method fails fast with a NullPointerException carrying this
     * message, so null is never handed to the fragment.
     */
    public static ViewHolderAdapter provideViewHolderAdapter(AccessoriesDetailsFragmentModule.ProviderModule providerModule, AccessoriesDetailsFragment fragment, AccessoriesDetailsFragmentModule.Delegate delegate) {
        return Preconditions.checkNotNull(providerModule.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewHolderAdapter get() {
        // Copying the fields into locals has no effect on behaviour. The call below could take the
        // fields directly.
        AccessoriesDetailsFragmentModule.ProviderModule providerModule = this.module;
        Provider<AccessoriesDetailsFragment> provider = this.fragmentProvider;
        Provider<AccessoriesDetailsFragmentModule.Delegate> provider2 = this.delegateProvider;
        return provideInstance(providerModule, provider, provider2);
    }
}
