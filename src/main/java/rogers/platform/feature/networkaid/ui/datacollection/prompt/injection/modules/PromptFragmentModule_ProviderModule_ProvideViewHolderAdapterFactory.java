/*
 * Builds the ViewHolderAdapter for the prompt screen through Dagger. get() pulls the
 * PromptFragment and the Delegate from their Providers and hands both to the module's
 * provideViewHolderAdapter. The static create, provideInstance and provideViewHolderAdapter
 * methods follow that same path, so callers can build the adapter without holding a factory
 * instance. Nothing is cached, so each get() asks both providers again and calls the module again.
 */
package rogers.platform.feature.networkaid.ui.datacollection.prompt.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.networkaid.ui.datacollection.prompt.PromptFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PromptFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final PromptFragmentModule.ProviderModule module;

    public final Provider<PromptFragment> fragmentProvider;

    public final Provider<PromptFragmentModule.Delegate> delegateProvider;

    public PromptFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(PromptFragmentModule.ProviderModule module, Provider<PromptFragment> fragmentProvider, Provider<PromptFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static PromptFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(PromptFragmentModule.ProviderModule module, Provider<PromptFragment> fragmentProvider, Provider<PromptFragmentModule.Delegate> delegateProvider) {
        return new PromptFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(PromptFragmentModule.ProviderModule module, Provider<PromptFragment> fragmentProvider, Provider<PromptFragmentModule.Delegate> delegateProvider) {
        // Java evaluates arguments left to right, so the fragment is resolved before the delegate.
        // If either provider throws, the module is never called.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(PromptFragmentModule.ProviderModule instance,
            PromptFragment fragment, PromptFragmentModule.Delegate delegate) {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // injection sites never receive a null adapter.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
