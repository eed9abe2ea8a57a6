/*
 * Supplies a ViewHolderAdapter for the confirmation screen under Dagger's Factory interface. get()
 * calls provideInstance, which takes the current fragment from fragmentProvider and passes it with
 * the stored ProviderModule to provideConfirmationFragmentAdapter. That method returns the
 * module's adapter only after checking that it is not null. Nothing is cached between calls, so
 * each get() asks the module again.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ConfirmationFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
    public final ConfirmationFragmentModule.ProviderModule module;

    public final Provider<ConfirmationFragment> fragmentProvider;

    public ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentAdapterFactory(
            ConfirmationFragmentModule.ProviderModule module,
            Provider<ConfirmationFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentAdapterFactory create(
            ConfirmationFragmentModule.ProviderModule module,
            Provider<ConfirmationFragment> fragmentProvider) {
        return new ConfirmationFragmentModule_ProviderModule_ProvideConfirmationFragmentAdapterFactory(module, fragmentProvider);
    }

    public static ViewHolderAdapter provideInstance(
            ConfirmationFragmentModule.ProviderModule module,
            Provider<ConfirmationFragment> fragmentProvider) {
        // The fragment is looked up on each call, not at construction, so the factory can exist
        // before the fragment is available.
        return provideConfirmationFragmentAdapter(module, fragmentProvider.get());
    }

    public static ViewHolderAdapter provideConfirmationFragmentAdapter(
            ConfirmationFragmentModule.ProviderModule instance, ConfirmationFragment fragment) {
        // A null adapter from the module throws NullPointerException with this message, because
        // callers of get() are not prepared for null.
        return Preconditions.checkNotNull(instance.provideConfirmationFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewHolderAdapter get() {
        // No memoizing here; repeated get() calls produce as many adapters as the module chooses
        // to build.
        return provideInstance(module, fragmentProvider);
    }
}
