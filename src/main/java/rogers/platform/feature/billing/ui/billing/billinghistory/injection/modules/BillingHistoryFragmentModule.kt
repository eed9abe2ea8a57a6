/*
 * Dagger module that wires the billing history screen. It binds the fragment both as the generic
 * Fragment and as the contract View, and binds the interactor, presenter and router
 * implementations to their contract interfaces. The style resource, presenter delegate and list
 * adapter vary by host, so they are obtained through a Delegate that the enclosing graph must
 * supply. ProviderModule forwards each request to that delegate, passing the fragment where the
 * delegate needs it. PermissionModule is pulled in through the includes list.
 */
package rogers.platform.feature.billing.ui.billing.billinghistory.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryContract
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryFragment
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryInteractor
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryPresenter
import rogers.platform.feature.billing.ui.billing.billinghistory.BillingHistoryRouter
import rogers.platform.feature.billing.ui.injection.modules.PermissionModule
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PermissionModule::class, BillingHistoryFragmentModule.ProviderModule::class])
internal abstract class BillingHistoryFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: BillingHistoryFragment): Fragment

    @Binds
    abstract fun bindInteractor(interactor: BillingHistoryInteractor): BillingHistoryContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: BillingHistoryPresenter): BillingHistoryContract.Presenter

    @Binds
    abstract fun bindRouter(router: BillingHistoryRouter): BillingHistoryContract.Router

    @Binds
    abstract fun bindView(fragment: BillingHistoryFragment): BillingHistoryContract.View

    /**
     * Implemented outside this module. The component using this module must bind it, or Dagger
     * reports a missing binding at compile time.
     */
    interface Delegate {

        @StyleRes
        fun provideBillingHistoryFragmentStyle(): Int

        fun provideBillingHistoryPresenterDelegate(fragment: BillingHistoryFragment): BillingHistoryContract.PresenterDelegate

        fun provideBillingHistoryFragmentAdapter(fragment: BillingHistoryFragment): ViewHolderAdapter

    }

    @Module
    class ProviderModule {

        /**
         * Provides an unqualified Int, so it becomes the only Int binding in the graph. Any other
         * unqualified Int provider in the same component would conflict with it.
         */
        @Provides
        fun provideBillingFragmentStyle(delegate: Delegate): Int =
            delegate.provideBillingHistoryFragmentStyle()

        /**
         * The delegate receives the concrete fragment, so the presenter delegate it returns can
         * depend on that fragment instance.
         */
        @Provides
        fun provideBillingHistoryPresenterDelegate(
            fragment: BillingHistoryFragment,
            delegate: Delegate
        ): BillingHistoryContract.PresenterDelegate =
            delegate.provideBillingHistoryPresenterDelegate(fragment)

        /**
         * The adapter injected into the fragment comes from the delegate, built against the same
         * fragment instance.
         */
        @Provides
        fun
                provideViewHolderAdapter(
            fragment: BillingHistoryFragment,
            delegate: Delegate
        ): ViewHolderAdapter =
            delegate.provideBillingHistoryFragmentAdapter(fragment)
    }
}
