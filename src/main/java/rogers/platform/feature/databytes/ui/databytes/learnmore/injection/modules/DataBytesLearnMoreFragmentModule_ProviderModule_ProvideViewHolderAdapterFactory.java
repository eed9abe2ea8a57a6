/*
 * Provides the ViewHolderAdapter for the learn-more fragment under Dagger's Factory contract. Each
 * get call resolves the fragment and the Delegate from their providers. It then passes both to the
 * stored ProviderModule's provideViewHolderAdapter and rejects a null result.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.learnmore.DataBytesLearnMoreFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesLearnMoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public static DataBytesLearnMoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory
    create(DataBytesLearnMoreFragmentModule.ProviderModule module,
           Provider<DataBytesLearnMoreFragment> fragmentProvider,
           Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider) {
        return new DataBytesLearnMoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter
    provideViewHolderAdapter(final DataBytesLearnMoreFragmentModule.ProviderModule instance,
                                  final DataBytesLearnMoreFragment fragment,
                                  final DataBytesLearnMoreFragmentModule.Delegate delegate) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null. This enforces that the provides method is not nullable, so callers of get never
        // receive a null adapter.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is held as a plain instance rather than through a Provider, so every get call
     * uses the same module object.
     */
    public final DataBytesLearnMoreFragmentModule.ProviderModule module;

    public final Provider<DataBytesLearnMoreFragment> fragmentProvider;

    public final Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider;

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    /**
     * Resolves the fragment before the delegate. Both are fetched again on each call, because this
     * class keeps no cached values.
     */
    public static ViewHolderAdapter
    provideInstance(final DataBytesLearnMoreFragmentModule.ProviderModule module,
                    final Provider<DataBytesLearnMoreFragment> fragmentProvider,
                    final Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider) {
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public DataBytesLearnMoreFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
            DataBytesLearnMoreFragmentModule.ProviderModule module,
            Provider<DataBytesLearnMoreFragment> fragmentProvider,
            Provider<DataBytesLearnMoreFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }
}
