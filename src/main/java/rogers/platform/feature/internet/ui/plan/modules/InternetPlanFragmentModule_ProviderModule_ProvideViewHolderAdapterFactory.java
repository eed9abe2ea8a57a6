/*
 * Produces the ViewHolderAdapter for the internet plan fragment from the provider module, feeding
 * it the fragment and a delegate that both come from providers. Control runs from get() to
 * provideInstance to provideViewHolderAdapter, which calls the module and rejects a null result.
 */
package rogers.platform.feature.internet.ui.plan.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.plan.InternetPlanFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * The module and the two providers are final and set only in the constructor, so one factory
 * always calls the same module.
 */
public final class InternetPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final InternetPlanFragmentModule.ProviderModule module;
    public final Provider<InternetPlanFragment> fragmentProvider;
    public final Provider<InternetPlanFragmentModule.Delegate> delegateProvider;

    public InternetPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragment> fragmentProvider, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static InternetPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragment> fragmentProvider, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        return new InternetPlanFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(InternetPlanFragmentModule.ProviderModule module, Provider<InternetPlanFragment> fragmentProvider, Provider<InternetPlanFragmentModule.Delegate> delegateProvider) {
        // This factory keeps no instance, so every call asks the module for an adapter built from
        // the current provider values.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(InternetPlanFragmentModule.ProviderModule instance, InternetPlanFragment fragment, InternetPlanFragmentModule.Delegate delegate) {
        // A null adapter from the module makes checkNotNull throw a NullPointerException that
        // carries this message.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
