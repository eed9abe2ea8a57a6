/*
 * Dagger module that binds PpcBottomSheetAlertFragment as the Fragment for its component, so
 * dependencies typed to Fragment receive this alert sheet.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.presentation.ui.fragment.PpcBottomSheetAlertFragment

@Module(
    includes = [
        PpcBottomSheetAlertFragmentModule.ProviderModule::class
    ]
)
abstract class PpcBottomSheetAlertFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PpcBottomSheetAlertFragment): Fragment

    @Module
    class ProviderModule
}
