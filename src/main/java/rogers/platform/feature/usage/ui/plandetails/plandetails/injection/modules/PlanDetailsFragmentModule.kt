/*
 * Dagger module that wires the plan details fragment screen. It binds the concrete interactor,
 * presenter, router and the fragment itself to their contract types, and binds the fragment to
 * Fragment. Through the included ProviderModule, it asks a Delegate for the style resource and the
 * ViewHolderAdapter. The graph must already supply both the Delegate and the PlanDetailsFragment
 * instance, or none of these bindings resolve.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsContract
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsFragment
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsInteractor
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsPresenter
import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PlanDetailsFragmentModule.ProviderModule::class])
abstract class PlanDetailsFragmentModule {
    @Module
    class ProviderModule {
        @Provides
        fun providePlanDetailsFragmentStyle(delegate: Delegate): Int {
            return delegate.providePlanDetailsFragmentStyle()
        }

        @Provides
        fun provideViewHolderAdapter(
            fragment: PlanDetailsFragment,
            delegate: Delegate
        ): ViewHolderAdapter {
            return delegate.providePlanDetailsFragmentAdapter(fragment)
        }
    }

    @Binds
    abstract fun bindInteractor(interactor: PlanDetailsInteractor) : PlanDetailsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: PlanDetailsPresenter) : PlanDetailsContract.Presenter

    @Binds
    abstract fun bindRouter(router: PlanDetailsRouter) : PlanDetailsContract.Router

    @Binds
    abstract fun bindView(fragment: PlanDetailsFragment) : PlanDetailsContract.View

    @Binds
    abstract fun bindFragment(fragment: PlanDetailsFragment) : Fragment

    /**
     * Supplied from outside this module, so each host decides which adapter and which style the
     * plan details screen gets.
     */
    interface Delegate {
        fun providePlanDetailsFragmentAdapter(fragment: PlanDetailsFragment): ViewHolderAdapter
        @StyleRes
        fun providePlanDetailsFragmentStyle() : Int
    }
}
