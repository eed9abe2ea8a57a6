/*
 * Dagger wiring for the financing details screen. The fragment is bound both as the generic
 * Fragment and as the contract View, and the presenter, interactor and router implementations are
 * bound to their contract interfaces. The nested ProviderModule obtains the style resource and the
 * list adapter from a Delegate. That Delegate must itself be bound in the same component, and the
 * router also uses it to open the chat page.
 */
package rogers.platform.feature.usage.ui.phone.financingdetails.injection.modules

import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsContract
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsFragment
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsInteractor
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsPresenter
import rogers.platform.feature.usage.ui.phone.financingdetails.FinancingDetailsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
    includes = [
        FinancingDetailsFragmentModule.ProviderModule::class
    ]
)
internal abstract class FinancingDetailsFragmentModule {

    /**
     * This Fragment binding is the fragment that the router receives and hands to the delegate.
     */
    @Binds
    abstract fun bindFragment(fragment: FinancingDetailsFragment): Fragment

    @Binds
    abstract fun bindView(fragment: FinancingDetailsFragment): FinancingDetailsContract.View

    @Binds
    abstract fun bindPresenter(presenter: FinancingDetailsPresenter): FinancingDetailsContract.Presenter

    @Binds
    abstract fun bindInteractor(interactor: FinancingDetailsInteractor): FinancingDetailsContract.Interactor

    @Binds
    abstract fun bindRouter(router: FinancingDetailsRouter): FinancingDetailsContract.Router

    @Module
    class ProviderModule {

        /**
         * The style is provided as a plain, unqualified Int, so it answers any unqualified Int
         * request in the component.
         */
        @Provides
        fun provideFinancingDetailsFragmentStyle(delegate: Delegate): Int =
            delegate.provideFinancingDetailsFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(
            fragment: FinancingDetailsFragment,
            delegate: Delegate
        ): ViewHolderAdapter {

            // The adapter is built by the delegate for this specific fragment instance.
            return delegate.provideFinancingDetailsFragmentAdapter(fragment)
        }
    }

    /**
     * The style provider, the adapter provider and the router's support navigation all depend on
     * an implementation of this interface being bound in the graph.
     */
    interface Delegate {

        @StyleRes
        fun provideFinancingDetailsFragmentStyle(): Int

        fun provideFinancingDetailsFragmentAdapter(fragment: FinancingDetailsFragment): ViewHolderAdapter

        fun goToVAChatPage(fragment: Fragment?)
    }
}
