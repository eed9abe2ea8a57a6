/*
 * Wires the SIM review fragment into Dagger. Requests for Fragment resolve to this screen, and the
 * adapter and style resource are obtained from a Delegate bound elsewhere in the component. The
 * nested module exists only so these instance provider methods can sit next to the abstract @Binds
 * method.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ReviewSimFragment
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [ReviewSimFragmentModule.ProviderModule::class])
abstract class ReviewSimFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ReviewSimFragment): Fragment

    @Module
    class ProviderModule {

        @Provides
        fun provideFragmentAdapter(
            reviewSimFragment: ReviewSimFragment,
            delegate: Delegate,
        ): ViewHolderAdapter = delegate.provideReviewSimFragmentAdapter(reviewSimFragment)

        @Provides
        fun provideFragmentStyle(
            delegate: Delegate,
        ): Int = delegate.provideReviewSimFragmentStyle()
    }

    interface Delegate {
        fun provideReviewSimFragmentAdapter(
            fragment: ReviewSimFragment,
        ): ViewHolderAdapter

        @StyleRes
        fun provideReviewSimFragmentStyle(): Int
    }
}
