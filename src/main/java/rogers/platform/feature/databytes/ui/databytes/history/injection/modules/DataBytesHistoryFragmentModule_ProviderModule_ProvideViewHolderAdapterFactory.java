/*
 * Supplies the ViewHolderAdapter for the history fragment. Each get call resolves the fragment and
 * delegate from their providers and hands both to the module's provideViewHolderAdapter. The
 * result is checked against null before it is returned, so a null from the module fails inside
 * this factory.
 */
package rogers.platform.feature.databytes.ui.databytes.history.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.history.DataBytesHistoryFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final Provider<DataBytesHistoryFragmentModule.Delegate> delegate;
    public final Provider<DataBytesHistoryFragment> fragment;
    /**
     * Held directly, not through a provider, because the module instance itself builds the
     * adapter.
     */
    public final DataBytesHistoryFragmentModule.ProviderModule module;

    public DataBytesHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(DataBytesHistoryFragmentModule.ProviderModule providerModule, Provider<DataBytesHistoryFragment> provider, Provider<DataBytesHistoryFragmentModule.Delegate> provider2) {
        this.module = providerModule;
        this.fragment = provider;
        this.delegate = provider2;
    }

    @Override // javax.inject.Provider
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.fragment, this.delegate);
    }

    public static DataBytesHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(DataBytesHistoryFragmentModule.ProviderModule providerModule, Provider<DataBytesHistoryFragment> provider, Provider<DataBytesHistoryFragmentModule.Delegate> provider2) {
        return new DataBytesHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, provider, provider2);
    }

    public static ViewHolderAdapter provideInstance(DataBytesHistoryFragmentModule.ProviderModule providerModule, Provider<DataBytesHistoryFragment> provider, Provider<DataBytesHistoryFragmentModule.Delegate> provider2) {
        // Resolves the fragment and the delegate on every call, so each get asks the module for a
        // new adapter built from their current values.
        return provideViewHolderAdapter(providerModule, provider.get(), provider2.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(DataBytesHistoryFragmentModule.ProviderModule providerModule, DataBytesHistoryFragment dataBytesHistoryFragment, DataBytesHistoryFragmentModule.Delegate delegate) {
        ViewHolderAdapter provideViewHolderAdapter = providerModule.provideViewHolderAdapter(dataBytesHistoryFragment, delegate);
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(provideViewHolderAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewHolderAdapter;
    }
}
