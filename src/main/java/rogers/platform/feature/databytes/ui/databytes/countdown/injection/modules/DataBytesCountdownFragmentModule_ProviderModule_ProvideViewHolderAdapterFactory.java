/*
 * Builds the countdown screen's ViewHolderAdapter on request. get() hands the module, fragment
 * provider and delegate provider to provideInstance, which resolves one fragment and one delegate
 * and asks the module's provideViewHolderAdapter for an adapter. Each get() resolves both
 * providers again and makes a new module call, and no adapter is kept between calls.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.ui.databytes.countdown.DataBytesCountdownFragment;
import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule.Delegate;
import rogers.platform.feature.databytes.ui.databytes.countdown.injection.modules.DataBytesCountdownFragmentModule.ProviderModule;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesCountdownFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {

    public final ProviderModule module;

    public final Provider<DataBytesCountdownFragment> fragmentProvider;

    public final Provider<Delegate> delegateProvider;

    public DataBytesCountdownFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(ProviderModule module, Provider<DataBytesCountdownFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(ProviderModule module, Provider<DataBytesCountdownFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        // Java evaluates arguments left to right, so the fragment is obtained before the delegate.
        // If a provider throws, the call stops before the module runs.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static DataBytesCountdownFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(ProviderModule module, Provider<DataBytesCountdownFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        return new DataBytesCountdownFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideViewHolderAdapter(ProviderModule instance, DataBytesCountdownFragment fragment, Delegate delegate) {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of handing null to callers, so every adapter returned here is non-null.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
