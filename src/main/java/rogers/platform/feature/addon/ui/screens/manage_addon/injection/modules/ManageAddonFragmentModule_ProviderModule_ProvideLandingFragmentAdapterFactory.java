/*
 * Supplies the ViewHolderAdapter that ManageAddonFragmentModule's ProviderModule builds for a
 * ManageAddonFragment, behind Dagger's Factory interface. On each get(), provideInstance resolves
 * the fragment and calls provideLandingFragmentAdapter, which asks the module for the adapter and
 * throws if it is null. Despite the Landing naming, the fragment type involved is
 * ManageAddonFragment.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.ManageAddonFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
    public final ManageAddonFragmentModule.ProviderModule module;

    public final Provider<ManageAddonFragment> fragmentProvider;

    public ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentAdapterFactory(
            ManageAddonFragmentModule.ProviderModule module,
            Provider<ManageAddonFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentAdapterFactory create(
            ManageAddonFragmentModule.ProviderModule module,
            Provider<ManageAddonFragment> fragmentProvider) {
        return new ManageAddonFragmentModule_ProviderModule_ProvideLandingFragmentAdapterFactory(module, fragmentProvider);
    }

    public static ViewHolderAdapter provideInstance(
            ManageAddonFragmentModule.ProviderModule module,
            Provider<ManageAddonFragment> fragmentProvider) {
        // The fragment is resolved on each call, so every adapter is built against the current
        // fragment instance.
        return provideLandingFragmentAdapter(module, fragmentProvider.get());
    }

    public static ViewHolderAdapter provideLandingFragmentAdapter(
            ManageAddonFragmentModule.ProviderModule instance, ManageAddonFragment fragment) {
        // A null from the module becomes a NullPointerException carrying this message, so a null
        // adapter never reaches a caller.
        return Preconditions.checkNotNull(instance.provideLandingFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewHolderAdapter get() {
        // Delegates each time without keeping the result.
        return provideInstance(module, fragmentProvider);
    }
}
