/*
 * Dagger wiring for the multi-PTP view-details screen. It binds the interactor, presenter and
 * router implementations to their contract interfaces. The style resource, presenter delegate and
 * list adapter come from a Delegate, which another module has to bind. MultiPtpViewDetailsFragment
 * is bound both as Fragment and as the contract View, so both resolve to the same fragment
 * instance.
 */
package rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsContract
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsContract.PresenterDelegate
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsFragment
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsInteractor
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsPresenter
import rogers.platform.feature.billing.ui.multiptpviewdetails.multiptpviewdetails.MultiPtpViewDetailsRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(
        includes = [
            MultiPtpViewDetailsFragmentModule.ProviderModule::class
        ]
)
abstract class MultiPtpViewDetailsFragmentModule {

    @Binds
    abstract fun bindInteractor(interactor: MultiPtpViewDetailsInteractor):
            MultiPtpViewDetailsContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: MultiPtpViewDetailsPresenter):
            MultiPtpViewDetailsContract.Presenter

    @Binds
    abstract fun bindRouter(router: MultiPtpViewDetailsRouter): MultiPtpViewDetailsContract.Router

    @Binds
    abstract fun bindFragment(fragment: MultiPtpViewDetailsFragment): Fragment

    @Binds
    abstract fun bindView(fragment: MultiPtpViewDetailsFragment): MultiPtpViewDetailsContract.View

    @Module
    class ProviderModule {

        @Provides
        fun provideMultiPtpViewDetailsFragmentStyle(delegate: Delegate): Int {
            return delegate.provideMultiPtpViewDetailsFragmentStyle()
        }

        @Provides
        fun provideMultiPtpViewDetailsPresenterDelegate(delegate: Delegate): PresenterDelegate? {
            return delegate.provideMultiPtpViewDetailsPresenterDelegate()
        }

        @Provides
        fun provideViewHolderAdapter(
                fragment: MultiPtpViewDetailsFragment,
                delegate: Delegate
        ): ViewHolderAdapter =
                delegate.provideMultiPtpViewDetailsFragmentAdapter(fragment)
    }

    /**
     * The provider methods only forward to this interface, so its implementation decides the
     * style, the presenter delegate and the adapter.
     */
    interface Delegate {
        @StyleRes
        fun provideMultiPtpViewDetailsFragmentStyle(): Int

        fun provideMultiPtpViewDetailsPresenterDelegate(): PresenterDelegate?

        fun provideMultiPtpViewDetailsFragmentAdapter(fragment: MultiPtpViewDetailsFragment): ViewHolderAdapter
    }
}
