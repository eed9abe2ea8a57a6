/*
 * Supplies a ViewHolderAdapter to Dagger for the province selector screen. get() pulls the
 * fragment and the delegate from their providers and passes both to the ProviderModule's
 * provideViewHolderAdapter method. Nothing is cached here, so each get() call resolves both
 * providers again and asks the module for a fresh result. A null result fails the non-null check
 * instead of reaching the caller.
 */
package rogers.platform.feature.usage.mvvm.telephonechange.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.mvvm.telephonechange.di.module.ProvinceSelectorFragmentModule.Delegate;
import rogers.platform.feature.usage.mvvm.telephonechange.di.module.ProvinceSelectorFragmentModule.ProviderModule;
import rogers.platform.feature.usage.mvvm.telephonechange.presentation.fragment.ProvinceSelectorFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ProvinceSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    /**
     * The module instance whose provideViewHolderAdapter builds the adapter; this factory only
     * forwards its inputs to it.
     */
    public final ProviderModule module;

    public final Provider<ProvinceSelectorFragment> fragmentProvider;

    public final Provider<Delegate> delegateProvider;

    public ProvinceSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(ProviderModule module,
                                                                                         Provider<ProvinceSelectorFragment> fragmentProvider,
                                                                                         Provider<Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static ProvinceSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
            ProviderModule module, Provider<ProvinceSelectorFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        return new ProvinceSelectorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    /**
     * Resolves the fragment before the delegate, because Java evaluates arguments left to right,
     * then hands both values to the static method below.
     */
    public static ViewHolderAdapter provideInstance(
            ProviderModule module, Provider<ProvinceSelectorFragment> fragmentProvider, Provider<Delegate> delegateProvider) {
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(
            ProviderModule instance, ProvinceSelectorFragment fragment, Delegate delegate) {
        // Throws NullPointerException with this message if the module returns null, because the
        // binding is not marked @Nullable.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
