/*
 * Dagger-android binder for the dialogs of the Ptp flow: sort-by, date picker and payment-method
 * selection. Each method generates a subcomponent that injects one dialog fragment using that
 * dialog's own module.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogFragment
import rogers.platform.feature.billing.ui.dialog.PtpDatePickerDialogFragment
import rogers.platform.feature.billing.ui.dialog.SelectPtpPaymentMethodDialogFragment
import rogers.platform.feature.billing.ui.dialog.injection.PtpDatePickerDialogFragmentModule
import rogers.platform.feature.billing.ui.dialog.injection.modules.BillingSortByDialogFragmentModule
import rogers.platform.feature.billing.ui.dialog.injection.modules.SelectPtpPaymentMethodDialogFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class PtpFragmentBinderModule {
    /**
     * Each listed module is visible only inside its dialog's subcomponent, so its bindings cannot
     * be shared with the other dialogs.
     */
    @ContributesAndroidInjector(modules = [BillingSortByDialogFragmentModule::class])
    abstract fun contributeBillingSortByDialogFragment(): BillingSortByDialogFragment

    @ContributesAndroidInjector(modules = [PtpDatePickerDialogFragmentModule::class])
    abstract fun contributePtpDatePickerDialogFragment(): PtpDatePickerDialogFragment

    @ContributesAndroidInjector(modules = [SelectPtpPaymentMethodDialogFragmentModule::class])
    abstract fun contributeSelectPtpPaymentMethodDialogFragment(): SelectPtpPaymentMethodDialogFragment
}
