/*
 * Supplies the ViewHolderAdapter for InternetErrorFragment by handing the fragment and a Delegate
 * to ProviderModule.provideViewHolderAdapter. On each get, both are resolved from their providers,
 * fragment before delegate. The module's result is checked for null before it is returned, so this
 * binding never yields null.
 */
package rogers.platform.feature.internet.ui.error.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.internet.ui.error.InternetErrorFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InternetErrorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final Provider<InternetErrorFragmentModule.Delegate> delegateProvider;
    public final Provider<InternetErrorFragment> fragmentProvider;
    /**
     * Holds the module whose method creates the adapter. It is a plain instance rather than a
     * provider, so the same module serves every get.
     */
    public final InternetErrorFragmentModule.ProviderModule module;

    public InternetErrorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(InternetErrorFragmentModule.ProviderModule providerModule, Provider<InternetErrorFragment> fragmentProvider, Provider<InternetErrorFragmentModule.Delegate> delegateProvider) {
        this.module = providerModule;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    public static InternetErrorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(InternetErrorFragmentModule.ProviderModule providerModule, Provider<InternetErrorFragment> fragmentProvider, Provider<InternetErrorFragmentModule.Delegate> delegateProvider) {
        return new InternetErrorFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider, delegateProvider);
    }

    public static ViewHolderAdapter provideViewHolderAdapter(InternetErrorFragmentModule.ProviderModule providerModule, InternetErrorFragment internetErrorFragment, InternetErrorFragmentModule.Delegate delegate) {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null. A missing adapter therefore fails at injection time rather than later inside the
        // fragment.
        return Preconditions.checkNotNull(providerModule.provideViewHolderAdapter(internetErrorFragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewHolderAdapter provideInstance(InternetErrorFragmentModule.ProviderModule providerModule, Provider<InternetErrorFragment> fragmentProvider, Provider<InternetErrorFragmentModule.Delegate> delegateProvider) {
        // Arguments follow the module method's order, fragment first and then delegate, and a new
        // adapter is requested from the module on each call.
        return provideViewHolderAdapter(providerModule, fragmentProvider.get(), delegateProvider.get());
    }

    @Override // javax.inject.Provider
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.fragmentProvider, this.delegateProvider);
    }
}
