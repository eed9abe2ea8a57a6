/*
 * Supplies a ViewHolderAdapter for the add-on details screen under Dagger's Factory interface.
 * get() passes the stored module and fragment provider to provideInstance, which resolves the
 * fragment and calls provideAddOnDetailsFragmentAdapter. That method asks the ProviderModule for
 * an adapter built from that fragment and rejects a null result. No result is cached, so each
 * get() resolves the fragment again and calls the module again.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.addon.ui.screens.manage_addon.fragment.AddOnDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
    public final AddOnDetailsFragmentModule.ProviderModule module;

    public final Provider<AddOnDetailsFragment> fragmentProvider;

    public AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentAdapterFactory(
            AddOnDetailsFragmentModule.ProviderModule module,
            Provider<AddOnDetailsFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentAdapterFactory create(
            AddOnDetailsFragmentModule.ProviderModule module,
            Provider<AddOnDetailsFragment> fragmentProvider) {
        return new AddOnDetailsFragmentModule_ProviderModule_ProvideAddOnDetailsFragmentAdapterFactory(module, fragmentProvider);
    }

    public static ViewHolderAdapter provideInstance(
            AddOnDetailsFragmentModule.ProviderModule module,
            Provider<AddOnDetailsFragment> fragmentProvider) {
        // The fragment is resolved only here, on each call, so the adapter is always built from
        // whatever fragment the provider currently returns.
        return provideAddOnDetailsFragmentAdapter(module, fragmentProvider.get());
    }

    public static ViewHolderAdapter provideAddOnDetailsFragmentAdapter(
            AddOnDetailsFragmentModule.ProviderModule instance, AddOnDetailsFragment fragment) {
        // A null from the module throws NullPointerException with the given message instead of
        // being handed to a caller that expects a non-null adapter.
        return Preconditions.checkNotNull(instance.provideAddOnDetailsFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewHolderAdapter get() {
        // Delegates on every call with no caching, so any reuse of the adapter depends on how this
        // factory is wrapped.
        return provideInstance(module, fragmentProvider);
    }
}
