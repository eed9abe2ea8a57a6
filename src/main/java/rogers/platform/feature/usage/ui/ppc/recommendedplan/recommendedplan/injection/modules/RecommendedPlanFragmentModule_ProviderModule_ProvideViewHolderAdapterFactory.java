/*
 * Supplies the ViewHolderAdapter for the recommended plan fragment by delegating to the module's
 * provideViewHolderAdapter with the current fragment and delegate. get() passes the stored module
 * and both providers to provideInstance. provideInstance resolves the fragment and the delegate
 * once each and forwards them. The result passes a null check before it is returned.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.RecommendedPlanFragment;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule.Delegate;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan.injection.modules.RecommendedPlanFragmentModule.ProviderModule;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class RecommendedPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public RecommendedPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(ProviderModule providerModule, Provider<RecommendedPlanFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        this.module = providerModule;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static RecommendedPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(ProviderModule providerModule, Provider<RecommendedPlanFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        return new RecommendedPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(ProviderModule providerModule, Provider<RecommendedPlanFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        // The fragment is resolved before the delegate, matching the parameter order of
        // provideViewHolderAdapter.
        return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(ProviderModule instance, RecommendedPlanFragment fragment, Delegate delegate) {
        // If the module returns null, Preconditions.checkNotNull throws NullPointerException with
        // this message, so callers of get() never receive a null adapter. The message refers to
        // the binding not being declared nullable.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is kept as a plain instance and reused across calls. Only the fragment and
     * delegate come from providers.
     */
    public final ProviderModule module;
    public final Provider<RecommendedPlanFragment> fragmentProvider;
    public final Provider<Delegate> delegateProvider;
}
