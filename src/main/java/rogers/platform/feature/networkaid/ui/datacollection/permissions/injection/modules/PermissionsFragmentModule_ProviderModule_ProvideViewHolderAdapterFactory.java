/*
 * Produces the ViewHolderAdapter for the permissions screen by calling provideViewHolderAdapter on
 * a PermissionsFragmentModule.ProviderModule with the PermissionsFragment and a Delegate. get
 * routes through provideInstance, which resolves the fragment and then the delegate and hands both
 * to the static provideViewHolderAdapter. That method calls the module and refuses a null result,
 * so every adapter leaving this factory is non-null.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PermissionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final PermissionsFragmentModule.ProviderModule module;

    /**
     * The adapter is built from the PermissionsFragment itself, which is resolved from this
     * provider only when get runs.
     */
    public final Provider<PermissionsFragment> fragmentProvider;

    public final Provider<PermissionsFragmentModule.Delegate> delegateProvider;

    public PermissionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
            PermissionsFragmentModule.ProviderModule module,
            Provider<PermissionsFragment> fragmentProvider,
            Provider<PermissionsFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static PermissionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
            PermissionsFragmentModule.ProviderModule module,
            Provider<PermissionsFragment> fragmentProvider,
            Provider<PermissionsFragmentModule.Delegate> delegateProvider) {
        return new PermissionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideInstance(PermissionsFragmentModule.ProviderModule module,
            Provider<PermissionsFragment> fragmentProvider,
            Provider<PermissionsFragmentModule.Delegate> delegateProvider) {
        // The fragment is resolved before the delegate, following Java's left-to-right argument
        // order. A failure in the fragment provider means the delegate provider is never called.
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(PermissionsFragmentModule.ProviderModule instance,
            PermissionsFragment fragment, PermissionsFragmentModule.Delegate delegate) {
        // Preconditions.checkNotNull throws a NullPointerException with the given message when the
        // module method returns null. A missing adapter therefore fails here, at injection time,
        // instead of when the adapter is first used.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
