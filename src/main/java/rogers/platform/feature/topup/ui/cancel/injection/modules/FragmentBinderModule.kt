/*
 * Registers a dagger-android injector for the cancel confirmation fragment.
 */
package rogers.platform.feature.topup.ui.cancel.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.topup.ui.cancel.confirmation.CancelConfirmationFragment
import rogers.platform.feature.topup.ui.cancel.confirmation.injection.modules.CancelConfirmationFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * The generated subcomponent installs CancelConfirmationFragmentModule as a child of whichever
     * component includes this binder.
     */
    @ContributesAndroidInjector(modules = [CancelConfirmationFragmentModule::class])
    abstract fun contributeCancelConfirmationFragment(): CancelConfirmationFragment
}
