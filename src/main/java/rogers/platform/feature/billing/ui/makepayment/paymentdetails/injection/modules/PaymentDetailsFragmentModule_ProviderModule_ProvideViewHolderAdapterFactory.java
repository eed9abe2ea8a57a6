/*
 * Supplies the ViewHolderAdapter for the payment details screen by calling the ProviderModule with
 * the PaymentDetailsFragment and the module Delegate. get goes through provideInstance, which
 * resolves both providers on each call, and then through provideViewHolderAdapter, which checks
 * that the module did not return null.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
    public final PaymentDetailsFragmentModule.ProviderModule module;
    public final Provider<PaymentDetailsFragment> fragmentProvider;
    public final Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider;

    public PaymentDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragment> fragmentProvider, Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public ViewHolderAdapter get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    /**
     * Resolves the fragment first and then the delegate on every call, so each get leads to a
     * separate call into the module.
     */
    public static ViewHolderAdapter provideInstance(PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragment> fragmentProvider, Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        return provideViewHolderAdapter(module, fragmentProvider.get(), delegateProvider.get());
    }

    /**
     * Only stores the three providers, so building the factory resolves neither the fragment nor
     * the delegate.
     */
    public static PaymentDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragment> fragmentProvider, Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        return new PaymentDetailsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider, delegateProvider);
    }

    /**
     * A null adapter from the module makes checkNotNull throw NullPointerException with the
     * message below rather than returning.
     */
    public static ViewHolderAdapter provideViewHolderAdapter(PaymentDetailsFragmentModule.ProviderModule instance, PaymentDetailsFragment fragment, PaymentDetailsFragmentModule.Delegate delegate) {
        return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment, delegate), "Cannot return null from a non-@Nullable @Provides method");
    }
}
