/*
 * Supplies the Integer style value for the payment details screen by asking the ProviderModule,
 * given the Delegate taken from delegateProvider. get hands off to the static provideInstance,
 * which resolves the delegate and then calls providePaymentDetailsFragmentStyle, so every entry
 * point ends in one module call.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsFragmentStyleFactory implements Factory<Integer> {
    public final PaymentDetailsFragmentModule.ProviderModule module;
    public final Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider;

    public PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsFragmentStyleFactory(PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Integer get() {
        return provideInstance(module, delegateProvider);
    }

    /**
     * The delegate is resolved again on every call and nothing is cached here, so any reuse
     * depends on what delegateProvider returns.
     */
    public static Integer provideInstance(PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        return providePaymentDetailsFragmentStyle(module, delegateProvider.get());
    }

    public static PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsFragmentStyleFactory create(PaymentDetailsFragmentModule.ProviderModule module, Provider<PaymentDetailsFragmentModule.Delegate> delegateProvider) {
        return new PaymentDetailsFragmentModule_ProviderModule_ProvidePaymentDetailsFragmentStyleFactory(module, delegateProvider);
    }

    /**
     * The module returns a primitive int that provideInstance boxes to Integer, so no null check
     * is needed on this path.
     */
    public static int providePaymentDetailsFragmentStyle(PaymentDetailsFragmentModule.ProviderModule instance, PaymentDetailsFragmentModule.Delegate delegate) {
        return instance.providePaymentDetailsFragmentStyle(delegate);
    }
}
