/*
 * Wires the current bill screen into Dagger. The abstract @Binds methods expose the concrete
 * fragment, interactor, presenter and router under their contract types. The nested ProviderModule
 * gets the list adapter and style resource from a Delegate, so the graph must also bind a
 * Delegate.
 */
package rogers.platform.feature.billing.ui.billing.currentbill.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillContract
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillFragment
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillInteractor
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillPresenter
import rogers.platform.feature.billing.ui.billing.currentbill.CurrentBillRouter
import rogers.platform.feature.billing.ui.injection.modules.PermissionModule
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [PermissionModule::class, CurrentBillFragmentModule.ProviderModule::class])
abstract class CurrentBillFragmentModule {

    /**
     * The same CurrentBillFragment instance is bound both as Fragment and as the contract View.
     * Anything injected with either type receives the fragment itself.
     */
    @Binds
    abstract fun bindFragment(fragment: CurrentBillFragment): Fragment

    @Binds
    abstract fun bindView(fragment: CurrentBillFragment): CurrentBillContract.View

    @Binds
    abstract fun bindInteractor(interactor: CurrentBillInteractor): CurrentBillContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: CurrentBillPresenter): CurrentBillContract.Presenter

    @Binds
    abstract fun bindRouter(router: CurrentBillRouter): CurrentBillContract.Router

    /**
     * Lets the host decide which adapter and style the current bill screen uses. ProviderModule
     * passes the current fragment into the adapter factory.
     */
    interface Delegate {
        fun provideCurrentBillFragmentAdapter(fragment: CurrentBillFragment): ViewHolderAdapter
        @StyleRes
        fun provideCurrentBillFragmentStyle(): Int
        fun openGoToVAChatPage(fragment: Fragment, query: String)
    }

    @Module
    class ProviderModule {
        @Provides
        fun provideViewHolderAdapter(
            fragment: CurrentBillFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideCurrentBillFragmentAdapter(fragment)

        /**
         * The Int is a style resource id bound without a qualifier. Dagger therefore rejects any
         * second unqualified Int binding in the same component.
         */
        @Provides
        fun provideBillingFragmentStyle(delegate: Delegate): Int =
            delegate.provideCurrentBillFragmentStyle()
    }
}
