/*
 * Produces the billing history PresenterDelegate by calling the ProviderModule's
 * provideBillingHistoryPresenterDelegate with the fragment and the module Delegate, each drawn
 * from its provider. get, create and provideInstance pass through to the static
 * provideBillingHistoryPresenterDelegate, which rejects a null result. The module object itself is
 * held directly rather than behind a provider, so every call uses the same module instance.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryContract;
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment;

public final class BillingHistoryFragmentModule_ProviderModule_ProvideBillingHistoryPresenterDelegateFactory implements Factory<BillingHistoryContract.PresenterDelegate> {
    /**
     * The module is held as a plain reference because the method that makes the delegate is an
     * instance method of this module.
     */
    public final BillingHistoryFragmentModule.ProviderModule module;

    public final Provider<BillingHistoryFragment> fragmentProvider;

    public final Provider<BillingHistoryFragmentModule.Delegate> delegateProvider;

    public BillingHistoryFragmentModule_ProviderModule_ProvideBillingHistoryPresenterDelegateFactory(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragment> fragmentProvider,
        final Provider<BillingHistoryFragmentModule.Delegate> delegateProvider
    ) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public BillingHistoryContract.PresenterDelegate get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    public static BillingHistoryFragmentModule_ProviderModule_ProvideBillingHistoryPresenterDelegateFactory create(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragment> fragment,
        final Provider<BillingHistoryFragmentModule.Delegate> delegate
    ) {
        return new BillingHistoryFragmentModule_ProviderModule_ProvideBillingHistoryPresenterDelegateFactory(module, fragment, delegate);
    }

    public static BillingHistoryContract.PresenterDelegate provideInstance(
        final BillingHistoryFragmentModule.ProviderModule module,
        final Provider<BillingHistoryFragment> fragment,
        final Provider<BillingHistoryFragmentModule.Delegate> delegate
    ) {
        // The fragment is resolved before the delegate, each once per call.
        return provideBillingHistoryPresenterDelegate(module, fragment.get(), delegate.get());
    }

    public static BillingHistoryContract.PresenterDelegate provideBillingHistoryPresenterDelegate(final BillingHistoryFragmentModule.ProviderModule instance,
        final BillingHistoryFragment fragment, final BillingHistoryFragmentModule.Delegate delegate
    ) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null. A missing delegate therefore fails at injection time rather than when a
        // consumer first uses it.
        return Preconditions.checkNotNull(instance.provideBillingHistoryPresenterDelegate(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
