/*
 * Wires the multiline order summary screen into Dagger: the fragment is bound both as a plain
 * Fragment and as the contract's View, and the interactor, presenter and router classes are bound
 * to their contract interfaces. The screen's style and list adapter are not built here. The
 * included ProviderModule asks a Delegate for both, and that Delegate must be bound by whichever
 * graph installs this module. The adapter provider passes the fragment instance to the delegate,
 * so the adapter it returns can be tied to that one screen.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.injection.modules

import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageContract
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragment
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageInteractor
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPagePresenter
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [MultilineOrderSummaryPageFragmentModule.ProviderModule::class])
internal abstract class MultilineOrderSummaryPageFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MultilineOrderSummaryPageFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: MultilineOrderSummaryPageInteractor): MultilineOrderSummaryPageContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: MultilineOrderSummaryPagePresenter): MultilineOrderSummaryPageContract.Presenter

    @Binds
    abstract fun bindRouter(router: MultilineOrderSummaryPageRouter): MultilineOrderSummaryPageContract.Router

    /**
     * Resolves through the same MultilineOrderSummaryPageFragment binding as bindFragment, so the
     * View the presenter is given is the object the graph exposes as Fragment.
     */
    @Binds
    abstract fun bindView(fragment: MultilineOrderSummaryPageFragment): MultilineOrderSummaryPageContract.View

    /**
     * Must be bound in the enclosing graph. Without it, neither the style Int nor the
     * ViewHolderAdapter below can be provided, and the Dagger graph fails to compile.
     */
    interface Delegate {

        fun provideMultilineOrderSummaryPageFragmentAdapter(fragment: MultilineOrderSummaryPageFragment): ViewHolderAdapter

        @StyleRes
        fun provideMultilineOrderSummaryPageFragmentStyle(): Int

    }

    @Module
    internal class ProviderModule {

        /**
         * Exposes the delegate's style as an unqualified Int binding, so any other unqualified Int
         * binding in the same component would be reported as a duplicate.
         */
        @Provides
        fun provideMultilineOrderSummaryPageFragmentStyle(delegate: Delegate) =
                delegate.provideMultilineOrderSummaryPageFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(
                fragment: MultilineOrderSummaryPageFragment,
                delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.provideMultilineOrderSummaryPageFragmentAdapter(fragment)
        }

    }

}
