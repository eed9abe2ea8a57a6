/*
 * Dagger module that lets dependencies asking for a Fragment receive the injected
 * OrderConfirmationFragment.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.presentation.ui.fragment.OrderConfirmationFragment

@Module(
    includes = [
        OrderConfirmationFragmentModule.ProviderModule::class
    ]
)
abstract class OrderConfirmationFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: OrderConfirmationFragment): Fragment

    @Module
    class ProviderModule
}
