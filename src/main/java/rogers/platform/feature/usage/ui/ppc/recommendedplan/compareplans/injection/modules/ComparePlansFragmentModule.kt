/*
 * Dagger wiring for the single-line compare-plans screen. The fragment is bound both as a plain
 * Fragment and as the contract View, and the presenter, interactor and router are bound to their
 * contract interfaces. The included ProviderModule gets the list adapter and style resource from a
 * Delegate, which this module does not provide, so another part of the graph must.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansPresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
    includes = [ComparePlansFragmentModule.ProviderModule::class]
)
abstract class ComparePlansFragmentModule {

    /**
     * Supplies the concrete adapter and style id; the two provider methods below only forward to
     * it.
     */
    interface Delegate {
        @StyleRes
        fun provideComparePlansFragmentStyle(): Int
        fun provideComparePlansFragmentAdapter(fragment: ComparePlansFragment): ViewHolderAdapter
    }

    /**
     * This binding also satisfies ComparePlansRouter's Fragment constructor parameter.
     */
    @Binds
    abstract fun bindFragment(fragment: ComparePlansFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: ComparePlansPresenter): ComparePlansContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: ComparePlansInteractor): ComparePlansContract.Interactor

    @Binds
    abstract fun bindRouter(router: ComparePlansRouter): ComparePlansContract.Router

    @Binds
    abstract fun bindView(fragment: ComparePlansFragment): ComparePlansContract.View

    @Module
    class ProviderModule {

        @Provides
        fun provideViewHolderAdapter(
            fragment: ComparePlansFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideComparePlansFragmentAdapter(fragment)
        }

        /**
         * Provided as a bare, unqualified Int, so it is the only Int this graph can supply.
         */
        @Provides
        fun provideComparePlansFragmentStyle(
            delegate: Delegate
        ): Int {
            return delegate.provideComparePlansFragmentStyle()
        }
    }
}
