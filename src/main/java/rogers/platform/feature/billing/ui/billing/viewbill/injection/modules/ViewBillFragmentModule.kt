/*
 * Wires the view-bill screen's dependencies for Dagger: the abstract bindings map the contract's
 * View, Interactor, Presenter and Router types, plus plain Fragment, to their concrete view-bill
 * classes, and the included ProviderModule supplies the style resource and list adapter. Both
 * provided values come from a Delegate, so the graph must hold a Delegate binding before either
 * can be resolved.
 */
package rogers.platform.feature.billing.ui.billing.viewbill.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillContract.Interactor
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillContract.Presenter
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillContract.Router
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillContract.View
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillFragment
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillInteractor
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillPresenter
import rogers.platform.feature.billing.ui.billing.viewbill.ViewBillRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
    includes = [ViewBillFragmentModule.ProviderModule::class]
)
abstract class ViewBillFragmentModule {

    /**
     * Supplies the values ProviderModule forwards; the adapter method receives the
     * ViewBillFragment resolved from this same graph.
     */
    interface Delegate {

        @StyleRes
        fun provideViewBillFragmentStyle(): Int

        fun provideViewBillFragmentAdapter(fragment: ViewBillFragment): ViewHolderAdapter
    }

    @Binds
    abstract fun bindView(fragment: ViewBillFragment): View

    @Binds
    abstract fun bindInteractor(interactor: ViewBillInteractor): Interactor

    @Binds
    abstract fun bindPresenter(presenter: ViewBillPresenter): Presenter

    @Binds
    abstract fun bindRouter(router: ViewBillRouter): Router

    @Binds
    abstract fun bindFragment(fragment: ViewBillFragment): Fragment

    @Module
    class ProviderModule {

        /**
         * Unqualified Int binding: any plain Int injected from this graph resolves to this style
         * resource.
         */
        @Provides
        fun provideViewBillFragmentStyle(delegate: Delegate): Int =
                delegate.provideViewBillFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: ViewBillFragment, delegate: Delegate):
                ViewHolderAdapter = delegate.provideViewBillFragmentAdapter(fragment)
    }
}
