/*
 * Produces a ViewHolderAdapter by calling the ProviderModule's provideViewHolderAdapter with the
 * billing history fragment and module Delegate from their providers. get and provideInstance
 * resolve both providers once per call and forward to the static provideViewHolderAdapter, which
 * turns a null adapter into an immediate failure. The adapter type matches the one the fragment
 * members injector hands to the fragment's inject method.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class BillingHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    /**
     * The same module instance is reused for every adapter this factory produces; only the
     * fragment and delegate are fetched anew.
     */
    public final BillingHistoryFragmentModule.ProviderModule module;

    public final Provider<BillingHistoryFragment> fragmentProvider;

    public final Provider<BillingHistoryFragmentModule.Delegate> delegateProvider;

    public BillingHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragment> fragmentProvider,
        final Provider<BillingHistoryFragmentModule.Delegate> delegateProvider
    ) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static BillingHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragment> fragment,
        final Provider<BillingHistoryFragmentModule.Delegate> delegate
    ) {
        return new BillingHistoryFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragment, delegate);
    }

    public static ViewHolderAdapter provideInstance(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragment> fragment,
        final Provider<BillingHistoryFragmentModule.Delegate> delegate
    ) {
        return provideViewHolderAdapter(module, fragment.get(), delegate.get());
    }

    public static ViewHolderAdapter provideViewHolderAdapter(final BillingHistoryFragmentModule.ProviderModule instance,
        final BillingHistoryFragment fragment, final BillingHistoryFragmentModule.Delegate delegate
    ) {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null, so no null adapter leaves this factory.
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
