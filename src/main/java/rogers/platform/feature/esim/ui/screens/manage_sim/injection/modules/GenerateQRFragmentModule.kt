/*
 * Gives the QR-code generation fragment its Dagger bindings. The fragment is aliased to Fragment,
 * and the adapter and style are taken from the Delegate. This keeps the screen-specific choices
 * out of this module and in whatever implements the Delegate.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.GenerateQRFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [GenerateQRFragmentModule.ProviderModule::class])
abstract class GenerateQRFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: GenerateQRFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideFragmentAdapter(
            generateQRFragment: GenerateQRFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideGenerateQRFragmentAdapter(generateQRFragment)

        /**
         * The result is an unqualified Int, so another plain Int binding installed in the same
         * component would be reported by Dagger as a duplicate.
         */
        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideGenerateQRFragmentStyle()
    }

    interface Delegate {
        fun provideGenerateQRFragmentAdapter(
            fragment: GenerateQRFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideGenerateQRFragmentStyle(): Int
    }
}
