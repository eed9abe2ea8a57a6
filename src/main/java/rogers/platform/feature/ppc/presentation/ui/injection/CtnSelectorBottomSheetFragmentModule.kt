/*
 * Dagger module that binds PPCCtnSelectorBottomSheetFragment to the Fragment type in the component
 * that installs it.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.presentation.ui.fragment.PPCCtnSelectorBottomSheetFragment

@Module(
    includes = [
        CtnSelectorBottomSheetFragmentModule.ProviderModule::class
    ]
)
abstract class CtnSelectorBottomSheetFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PPCCtnSelectorBottomSheetFragment): Fragment

    /**
     * It declares no providers, so including it adds no bindings.
     */
    @Module
    class ProviderModule
}
