/*
 * Declares a Dagger module that makes dagger-android generate a subcomponent for
 * AddDataDialogFragment, installing AddDataDialogFragmentModule in it.
 */
package rogers.platform.feature.topup.injection.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import rogers.platform.feature.topup.dialog.AddDataDialogFragment
import rogers.platform.feature.topup.dialog.injection.AddDataDialogFragmentModule

/**
 * Contributes the injectors of its screens (dagger-android).
 */
@Module
abstract class FragmentBinderModule {
    /**
     * Bindings from that module are visible only while injecting this dialog fragment.
     */
    @ContributesAndroidInjector(modules = [AddDataDialogFragmentModule::class])
    abstract fun contributeAddDataDialogFragment(): AddDataDialogFragment
}
