/*
 * Builds the ViewHolderAdapter for the accessories fragment through the stored ProviderModule. get
 * resolves the fragment and Delegate providers, passes both to the module, and
 * provideViewHolderAdapter turns a null result into a NullPointerException. The module is kept as
 * a direct reference, while the fragment and delegate are looked up again and the module method is
 * called again on every get.
 */
package rogers.platform.feature.usage.ui.accessories.accessories.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.accessories.accessories.AccessoriesFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AccessoriesFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public final AccessoriesFragmentModule.ProviderModule module;
    /**
     * The fragment is requested as the concrete AccessoriesFragment type, not the androidx
     * Fragment type the router factory takes.
     */
    public final Provider<AccessoriesFragment> fragmentProvider;
    public final Provider<AccessoriesFragmentModule.Delegate> delegateProvider;

    public AccessoriesFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<AccessoriesFragment> fragmentProvider,
            Provider<AccessoriesFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static AccessoriesFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<AccessoriesFragment> fragmentProvider,
            Provider<AccessoriesFragmentModule.Delegate> delegateProvider) {
        return new AccessoriesFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
                module,
                fragmentProvider,
                delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(
            AccessoriesFragmentModule.ProviderModule module,
            Provider<AccessoriesFragment> fragmentProvider,
            Provider<AccessoriesFragmentModule.Delegate> delegateProvider) {
        // The fragment is resolved before the delegate; if either provider throws, the module is
        // never called.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(
            AccessoriesFragmentModule.ProviderModule instance,
            AccessoriesFragment fragment,
            AccessoriesFragmentModule.Delegate delegate) {
        // A null from the module becomes a NullPointerException carrying this message, so a null
        // adapter never reaches callers of get.
        return Preconditions.checkNotNull(
                instance.provideViewHolderAdapter(fragment, delegate),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
