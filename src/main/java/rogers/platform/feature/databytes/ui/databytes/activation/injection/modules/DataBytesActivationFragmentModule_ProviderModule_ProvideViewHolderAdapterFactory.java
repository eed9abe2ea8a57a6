/*
 * Builds the ViewHolderAdapter for the data bytes activation fragment by passing the fragment and
 * a Delegate to ProviderModule.provideViewHolderAdapter. create wires the module and two providers
 * into a factory. get calls provideInstance, which resolves both providers, and
 * provideViewHolderAdapter then calls the module and rejects a null result. The static methods let
 * other code reach the same path without a factory instance.
 */
package rogers.platform.feature.databytes.ui.databytes.activation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.activation.DataBytesActivationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesActivationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory
        implements Factory<ViewHolderAdapter> {
    public final DataBytesActivationFragmentModule.ProviderModule module;
    /**
     * Supplies the fragment the adapter is built for; it is read again on every get, not stored.
     */
    public final Provider<DataBytesActivationFragment> fragmentProvider;
    public final Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider;

    public DataBytesActivationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(DataBytesActivationFragmentModule.ProviderModule module,
                                                                                            Provider<DataBytesActivationFragment> fragmentProvider,
                                                                                            Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static DataBytesActivationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(DataBytesActivationFragmentModule.ProviderModule module,
                                                    Provider<DataBytesActivationFragment> fragmentProvider,
                                                    Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider) {
        return new DataBytesActivationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider,
                delegateProvider);
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(DataBytesActivationFragmentModule.ProviderModule module,
                                                    Provider<DataBytesActivationFragment> fragmentProvider,
                                                    Provider<DataBytesActivationFragmentModule.Delegate> delegateProvider) {
        // Java evaluates arguments left to right, so the fragment is resolved before the Delegate,
        // and a failure in either provider propagates out of get before the module is called.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(DataBytesActivationFragmentModule.ProviderModule module,
                                                                  DataBytesActivationFragment fragment,
                                                                  DataBytesActivationFragmentModule.Delegate delegate) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so no null adapter is handed back to the caller.
        return Preconditions.checkNotNull(module.provideViewHolderAdapter(fragment, delegate),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
