/*
 * Dagger-android binder for the payment screens: each method generates a subcomponent that injects
 * one activity, with that activity's own module supplying its bindings.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity
import rogers.platform.feature.billing.ui.makepayment.injection.modules.MakePaymentActivityModule
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity
import rogers.platform.feature.billing.ui.paymentmethod.injection.modules.PaymentMethodActivityModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class ActivityBinderModule {
    /**
     * Removing an entry leaves that activity without an injector factory, so injecting it fails at
     * runtime.
     */
    @ContributesAndroidInjector(modules = [MakePaymentActivityModule::class])
    abstract fun contributeMakePaymentActivity(): MakePaymentActivity

    @ContributesAndroidInjector(modules = [PaymentMethodActivityModule::class])
    abstract fun contributePaymentMethodActivity(): PaymentMethodActivity
}
