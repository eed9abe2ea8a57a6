/*
 * Supplies a ViewHolderAdapter for Dagger by resolving the PinValidationFragment and the Delegate
 * from their providers and passing both to the ProviderModule's provideViewHolderAdapter. The
 * instance members only hold the module and providers while the static methods do the work, so a
 * component can also call them directly with values it already has.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PinValidationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final PinValidationFragmentModule.ProviderModule module;
    /**
     * Both providers are asked fresh on each get(), and nothing in this class caches the fragment,
     * the delegate or the built adapter.
     */
    public final Provider<PinValidationFragment> fragmentProvider;
    public final Provider<PinValidationFragmentModule.Delegate> delegateProvider;

    public PinValidationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(PinValidationFragmentModule.ProviderModule module, Provider<PinValidationFragment> fragmentProvider, Provider<PinValidationFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static PinValidationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(PinValidationFragmentModule.ProviderModule module, Provider<PinValidationFragment> fragmentProvider, Provider<PinValidationFragmentModule.Delegate> delegateProvider) {
        return new PinValidationFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(PinValidationFragmentModule.ProviderModule module, Provider<PinValidationFragment> fragmentProvider, Provider<PinValidationFragmentModule.Delegate> delegateProvider) {
        // Java evaluates arguments left to right, so the fragment is resolved before the delegate.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(PinValidationFragmentModule.ProviderModule instance, PinValidationFragment fragment, PinValidationFragmentModule.Delegate delegate) {
        // A null from the module method fails here with a NullPointerException carrying the given
        // message, so callers never receive a null adapter.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
