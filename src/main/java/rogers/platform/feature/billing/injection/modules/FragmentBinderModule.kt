/*
 * Dagger-android binder for the two date-picker dialogs; each method generates a subcomponent that
 * injects its dialog fragment, with the matching module supplying the bindings.
 */
package rogers.platform.feature.billing.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.billing.ui.dialog.DatePickerDialogFragment
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment
import rogers.platform.feature.billing.ui.dialog.injection.DatePickerDialogFragmentModule
import rogers.platform.feature.billing.ui.dialog.injection.ExpirationDatePickerDialogFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
internal abstract class FragmentBinderModule {
    /**
     * The generated injector is looked up by fragment class, so a dialog left out of this module
     * cannot be injected.
     */
    @ContributesAndroidInjector(modules = [DatePickerDialogFragmentModule::class])
    abstract fun contributeDatePickerDialogFragment(): DatePickerDialogFragment

    @ContributesAndroidInjector(modules = [ExpirationDatePickerDialogFragmentModule::class])
    abstract fun contributeExpirationDatePickerDialogFragment(): ExpirationDatePickerDialogFragment
}
