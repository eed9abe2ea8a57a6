/*
 * Registers dagger-android subcomponents for the two make-payment fragments, each built from its
 * own fragment module. MakePaymentActivityModule includes this module, so these subcomponents sit
 * under whatever component installs that activity module.
 */
package rogers.platform.feature.billing.ui.makepayment.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules.PaymentConfirmationFragmentModule
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules.PaymentDetailsFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * Generates a subcomponent that injects PaymentConfirmationFragment using
     * PaymentConfirmationFragmentModule plus the parent's bindings.
     */
    @ContributesAndroidInjector(modules = [PaymentConfirmationFragmentModule::class])
    abstract fun contributePaymentConfirmationFragment(): PaymentConfirmationFragment

    /**
     * Same pattern for PaymentDetailsFragment, with PaymentDetailsFragmentModule supplying its
     * screen-specific bindings.
     */
    @ContributesAndroidInjector(modules = [PaymentDetailsFragmentModule::class])
    abstract fun contributePaymentDetailsFragment(): PaymentDetailsFragment
}
