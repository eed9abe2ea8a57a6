/*
 * Supplies a ViewHolderAdapter to Dagger. The adapter is built by the module's
 * provideViewHolderAdapter from the PromoFragment taken from the held provider. get() delegates to
 * the static provideInstance, which resolves the fragment and then calls the proxy. The proxy
 * refuses a null adapter, and create builds the factory from a module and a fragment provider.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.wirelesspromo.promo.PromoFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PromoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final PromoFragmentModule.ProviderModule module;
    public final Provider<PromoFragment> fragmentProvider;

    public PromoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(PromoFragmentModule.ProviderModule module, Provider<PromoFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider);
    }

    public static ViewHolderAdapter provideInstance(PromoFragmentModule.ProviderModule module, Provider<PromoFragment> fragmentProvider) {
        // The fragment is requested from its provider on each call, so each get() builds a fresh
        // adapter for whatever fragment the provider currently yields.
        return proxyProvideViewHolderAdapter(module, fragmentProvider.get());
    }

    public static PromoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(PromoFragmentModule.ProviderModule module, Provider<PromoFragment> fragmentProvider) {
        return new PromoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
    }

    public static ViewHolderAdapter proxyProvideViewHolderAdapter(PromoFragmentModule.ProviderModule instance, PromoFragment fragment) {
        // A null result from the module throws a NullPointerException with this message here
        // rather than reaching an injection site, because the provides method is not marked
        // nullable.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
