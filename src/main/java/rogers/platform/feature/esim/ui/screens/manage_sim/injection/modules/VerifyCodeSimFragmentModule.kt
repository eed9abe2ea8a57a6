/*
 * Connects the SIM verification-code fragment to Dagger. The fragment is bound under the general
 * Fragment type, and the nested provider module asks a Delegate for the screen's adapter and style
 * resource. The Delegate has to be bound by whatever component installs this module.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.VerifyCodeSimFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [VerifyCodeSimFragmentModule.ProviderModule::class])
abstract class VerifyCodeSimFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: VerifyCodeSimFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * No scope is declared, so Dagger calls the delegate again on every request for the
         * adapter.
         */
        @Provides
        fun provideFragmentAdapter(
            verifyCodeSimFragment: VerifyCodeSimFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideVerifyCodeSimFragmentAdapter(verifyCodeSimFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideVerifyCodeSimFragmentStyle()
    }

    interface Delegate {
        fun provideVerifyCodeSimFragmentAdapter(
            fragment: VerifyCodeSimFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideVerifyCodeSimFragmentStyle(): Int
    }
}
