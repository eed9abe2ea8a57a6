/*
 * Mirrors the compare-plans wiring for the multiline variant. The multiline fragment is exposed as
 * Fragment and as its contract View, and the presenter, interactor and router are bound to the
 * multiline contract. The adapter and style come from a separately supplied Delegate through the
 * included ProviderModule.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilineComparePlansRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
    includes = [MultilineComparePlansFragmentModule.ProviderModule::class]
)
abstract class MultilineComparePlansFragmentModule {

    interface Delegate {
        @StyleRes
        fun provideMultilineComparePlansFragmentStyle(): Int
        fun provideMultilineComparePlansFragmentAdapter(fragment: MultilineComparePlansFragment): ViewHolderAdapter
    }

    /**
     * This module also binds Fragment, and its style below is an unqualified Int like the
     * single-line module's. So the two modules cannot be installed in the same component without
     * duplicate-binding errors.
     */
    @Binds
    abstract fun bindFragment(fragment: MultilineComparePlansFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: MultilineComparePlansPresenter): MultilineComparePlansContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: MultilineComparePlansInteractor): MultilineComparePlansContract.Interactor

    @Binds
    abstract fun bindRouter(router: MultilineComparePlansRouter): MultilineComparePlansContract.Router

    @Binds
    abstract fun bindView(fragment: MultilineComparePlansFragment): MultilineComparePlansContract.View

    @Module
    class ProviderModule {

        /**
         * Forwards the multiline fragment to the delegate, which builds the adapter for it.
         */
        @Provides
        fun provideViewHolderAdapter(
            fragment: MultilineComparePlansFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideMultilineComparePlansFragmentAdapter(fragment)
        }

        @Provides
        fun provideMultilineComparePlansFragmentStyle(
            delegate: Delegate
        ): Int {
            return delegate.provideMultilineComparePlansFragmentStyle()
        }
    }
}
