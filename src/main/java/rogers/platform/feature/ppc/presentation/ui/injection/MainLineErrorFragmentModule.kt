/*
 * Dagger module that exposes the injected MainLineErrorFragment as a Fragment and includes an
 * empty nested provider module.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.presentation.ui.fragment.MainLineErrorFragment

@Module(
    includes = [
        MainLineErrorFragmentModule.ProviderModule::class
    ]
)
abstract class MainLineErrorFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MainLineErrorFragment): Fragment

    @Module
    class ProviderModule
}
