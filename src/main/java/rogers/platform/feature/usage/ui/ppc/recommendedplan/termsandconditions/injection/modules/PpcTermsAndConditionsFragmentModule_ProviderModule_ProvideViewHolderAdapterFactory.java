/*
 * Supplies the ViewHolderAdapter for the PPC terms-and-conditions fragment. It does so by calling
 * provideViewHolderAdapter on a PpcTermsAndConditionsFragmentModule.ProviderModule instance with
 * the fragment and a module Delegate. get passes the stored module and providers to
 * provideInstance, which resolves the fragment and delegate. provideInstance then hands them to
 * proxyProvideViewHolderAdapter, which invokes the module and rejects a null result.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions.PpcTermsAndConditionsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PpcTermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    /**
     * Unlike the other fields, this is a module instance rather than a provider, because
     * provideViewHolderAdapter is an instance method on that module.
     */
    public final PpcTermsAndConditionsFragmentModule.ProviderModule module;
    public final Provider<PpcTermsAndConditionsFragment> fragmentProvider;
    public final Provider<PpcTermsAndConditionsFragmentModule.Delegate> delegateProvider;

    public PpcTermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(PpcTermsAndConditionsFragmentModule.ProviderModule providerModule, Provider<PpcTermsAndConditionsFragment> fragmentProvider, Provider<PpcTermsAndConditionsFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static ViewHolderAdapter proxyProvideViewHolderAdapter(PpcTermsAndConditionsFragmentModule.ProviderModule providerModule, PpcTermsAndConditionsFragment ppcTermsAndConditionsFragment, PpcTermsAndConditionsFragmentModule.Delegate delegate) {
        // If the module returns null, this check throws a NullPointerException carrying the given
        // message, so callers of this factory never receive a null adapter.
        return Preconditions.checkNotNull(providerModule.provideViewHolderAdapter(ppcTermsAndConditionsFragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewHolderAdapter provideInstance(PpcTermsAndConditionsFragmentModule.ProviderModule providerModule, Provider<PpcTermsAndConditionsFragment> fragmentProvider, Provider<PpcTermsAndConditionsFragmentModule.Delegate> delegateProvider) {
        // The fragment provider is resolved before the delegate provider. Each call asks the
        // module again, so the module alone decides whether the same adapter comes back.
        return proxyProvideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
    }

    public static PpcTermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(PpcTermsAndConditionsFragmentModule.ProviderModule providerModule, Provider<PpcTermsAndConditionsFragment> fragmentProvider, Provider<PpcTermsAndConditionsFragmentModule.Delegate> delegateProvider) {
        return new PpcTermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }
}
