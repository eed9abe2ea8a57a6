/*
 * Dagger module that supplies the injected PpcLandingFragment wherever its component asks for a
 * Fragment, and includes an empty provider module.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.presentation.ui.fragment.PpcLandingFragment

@Module(
    includes = [
        PpcLandingFragmentModule.ProviderModule::class
    ]
)
abstract class PpcLandingFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: PpcLandingFragment): Fragment

    @Module
    class ProviderModule
}
