/*
 * Builds the ViewHolderAdapter for the internet usage screen by handing an InternetUsageFragment
 * and a Delegate to InternetUsageFragmentModule.ProviderModule. get() forwards the stored module
 * and both providers to provideInstance. provideInstance resolves the fragment and delegate, then
 * calls provideViewHolderAdapter, which refuses a null adapter from the module.
 */
package rogers.platform.feature.internet.ui.usage.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.usage.InternetUsageFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InternetUsageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {

    public final InternetUsageFragmentModule.ProviderModule module;

    /**
     * Supplies the fragment given to the module's adapter method; resolved anew on every get().
     */
    public final Provider<InternetUsageFragment> fragmentProvider;

    /**
     * Supplies the Delegate given with the fragment; resolved anew on every get().
     */
    public final Provider<InternetUsageFragmentModule.Delegate> delegateProvider;

    public InternetUsageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragment> fragmentProvider, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static InternetUsageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragment> fragmentProvider, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        return new InternetUsageFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(InternetUsageFragmentModule.ProviderModule providerModule, Provider<InternetUsageFragment> fragmentProvider, Provider<InternetUsageFragmentModule.Delegate> delegateProvider) {
        // The fragment provider is queried before the delegate provider, since Java evaluates
        // arguments left to right; neither value is kept after the call.
        return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(InternetUsageFragmentModule.ProviderModule providerModule, InternetUsageFragment internetUsageFragment, InternetUsageFragmentModule.Delegate delegate) {
        // A null adapter from the module makes checkNotNull throw a NullPointerException with this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(providerModule.provideViewHolderAdapter(internetUsageFragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }
}
