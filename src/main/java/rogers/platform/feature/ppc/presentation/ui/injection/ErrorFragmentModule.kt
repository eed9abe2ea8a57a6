/*
 * Dagger module that binds MainLineErrorFragment as the Fragment for its component.
 */
package rogers.platform.feature.ppc.presentation.ui.injection

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import rogers.platform.feature.ppc.presentation.ui.fragment.MainLineErrorFragment

@Module(
    includes = [
        ErrorFragmentModule.ProviderModule::class
    ]
)
abstract class ErrorFragmentModule {

    /**
     * Dagger rejects two Fragment bindings in one component, so this module cannot be installed
     * together with MainLineErrorFragmentModule.
     */
    @Binds
    abstract fun bindFragment(fragment: MainLineErrorFragment): Fragment

    @Module
    class ProviderModule
}
