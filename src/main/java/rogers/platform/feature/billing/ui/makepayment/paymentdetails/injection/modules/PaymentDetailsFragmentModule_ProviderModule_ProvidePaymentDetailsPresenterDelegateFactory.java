/*
 * Builds the PresenterDelegate for the payment details screen from the ProviderModule, the
 * PaymentDetailsFragment and the module Delegate. get passes the stored providers to the static
 * provideInstance, which pulls the fragment first and then the delegate and gives both to
 * providePaymentDetailsPresenterDelegate. That last step calls the module and rejects a null
 * result, so a caller of get never sees null.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsContract;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment;

public final class PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsPresenterDelegateFactory implements Factory<PaymentDetailsContract.PresenterDelegate> {
    public final PaymentDetailsFragmentModule.ProviderModule module;
    public final Provider<PaymentDetailsFragment> fragmentProvider;
    public final Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider;

    public PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsPresenterDelegateFactory(
            PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragment> fragmentProvider,
            Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public PaymentDetailsContract.PresenterDelegate get() {
        return provideInstance(module, fragmentProvider, delegateProvider);
    }

    /**
     * The fragment is fetched before the delegate to match the argument order, and both providers
     * are resolved again on every call, so each get makes a new module call.
     */
    public static PaymentDetailsContract.PresenterDelegate provideInstance(PaymentDetailsFragmentModule.ProviderModule module,
            Provider<PaymentDetailsFragment> fragmentProvider, Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        return providePaymentDetailsPresenterDelegate(module, fragmentProvider.get(), delegateProvider.get());
    }

    /**
     * Only wraps the given providers; nothing is resolved until get is called.
     */
    public static PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsPresenterDelegateFactory create(
            PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragment> fragmentProvider,
            Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        return new PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsPresenterDelegateFactory(module, fragmentProvider, delegateProvider);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the message below if the module
     * returns null, instead of passing null on to the screen.
     */
    public static PaymentDetailsContract.PresenterDelegate providePaymentDetailsPresenterDelegate(
            PaymentDetailsFragmentModule.ProviderModule instance, PaymentDetailsFragment fragment, PaymentDetailsFragmentModule.Delegate delegate) {
        return Preconditions.checkNotNull(instance.providePaymentDetailsPresenterDelegate(fragment, delegate),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
