/*
 * Dagger module that maps OrderUpgradeSummaryFragment onto the Fragment type for the component
 * that holds that fragment.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.presentation.ui.fragment.OrderUpgradeSummaryFragment

@Module(
    includes = [
        OrderUpgradeSummaryFragmentModule.ProviderModule::class
    ]
)
abstract class OrderUpgradeSummaryFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: OrderUpgradeSummaryFragment): Fragment

    /**
     * It is empty, so the includes list adds no bindings.
     */
    @Module
    class ProviderModule
}
