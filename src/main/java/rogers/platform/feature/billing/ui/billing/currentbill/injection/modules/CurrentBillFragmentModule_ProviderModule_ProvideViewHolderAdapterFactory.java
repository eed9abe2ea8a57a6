/*
 * Supplies the current-bill fragment's ViewHolderAdapter by resolving the fragment and its
 * Delegate and handing both to the ProviderModule, rejecting a null result. get goes through
 * provideInstance, which resolves the two providers, and then provideViewHolderAdapter, which
 * makes the module call and the check.
 */
package rogers.platform.feature.billing.ui.billing.currentbill.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CurrentBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final Provider<CurrentBillFragmentModule.Delegate> billDelegateProvider;
    public final Provider<CurrentBillFragment> billFragmentProvider;
    /**
     * The module instance whose provideViewHolderAdapter method builds the adapter. It is held
     * directly because that method is an instance method.
     */
    public final CurrentBillFragmentModule.ProviderModule module;

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(this.module, this.billFragmentProvider, this.billDelegateProvider);
    }

    public CurrentBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(CurrentBillFragmentModule.ProviderModule providerModule, Provider<CurrentBillFragment> provider, Provider<CurrentBillFragmentModule.Delegate> provider2) {
        this.module = providerModule;
        this.billFragmentProvider = provider;
        this.billDelegateProvider = provider2;
    }

    public static CurrentBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(CurrentBillFragmentModule.ProviderModule providerModule, Provider<CurrentBillFragment> provider, Provider<CurrentBillFragmentModule.Delegate> provider2) {
        return new CurrentBillFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, provider, provider2);
    }

    /**
     * Resolves the fragment before the delegate, once each per call, and asks the module again
     * every time.
     */
    public static ViewHolderAdapter provideInstance(CurrentBillFragmentModule.ProviderModule providerModule, Provider<CurrentBillFragment> provider, Provider<CurrentBillFragmentModule.Delegate> provider2) {
        return provideViewHolderAdapter(providerModule, provider.get(), provider2.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(CurrentBillFragmentModule.ProviderModule providerModule, CurrentBillFragment currentBillFragment, CurrentBillFragmentModule.Delegate delegate) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive a null adapter.
        return Preconditions.checkNotNull(providerModule.provideViewHolderAdapter(currentBillFragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
