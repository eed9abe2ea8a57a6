/*
 * Wires the two-instalment screen into Dagger in the same shape as the one-instalment module. The
 * concrete interactor, presenter, router and fragment are bound to their contract types, and the
 * fragment is also bound to Fragment for anything that injects a plain Fragment. ProviderModule
 * forwards requests for the style resource, the view holder adapter and the presenter delegate to
 * a Delegate that the component must provide, and passes the fragment to the last two.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpContract
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpFragment
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpInteractor
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpPresenter
import rogers.platform.feature.billing.ui.ptp.ptp.second.installment.TwoInstalmentPtpRouter
import rogers.platform.view.adapter.ViewHolderAdapter

@Module(includes = [TwoInstalmentPtpFragmentModule.ProviderModule::class])
abstract class TwoInstalmentPtpFragmentModule {
    @Binds
    abstract fun bindInteractor(interactor: TwoInstalmentPtpInteractor): TwoInstalmentPtpContract.Interactor

    @Binds
    abstract fun bindPresenter(presenter: TwoInstalmentPtpPresenter): TwoInstalmentPtpContract.Presenter
    @Binds
    abstract fun bindRouter(router: TwoInstalmentPtpRouter): TwoInstalmentPtpContract.Router

    @Binds
    abstract fun bindView(fragment: TwoInstalmentPtpFragment): TwoInstalmentPtpContract.View

    /**
     * This module and the one-instalment module both bind Fragment and an unqualified Int.
     * Installing both in one component would therefore fail with a duplicate binding error.
     */
    @Binds
    abstract fun bindFragment(fragment: TwoInstalmentPtpFragment): Fragment



    @Module
    class ProviderModule {
        @Provides
        fun provideSecondInstallmentPtpFragmentStyle(delegate: Delegate) =
            delegate.provideSecondInstallmentPtpFragmentStyle()

        @Provides
        fun provideViewHolderAdapter(fragment: TwoInstalmentPtpFragment, delegate: Delegate) =
            delegate.provideSecondInstallmentPtpFragmentAdapter(fragment)

        @Provides
        fun provideSecondInstallmentPtpPresenterDelegate(fragment: TwoInstalmentPtpFragment, delegate: Delegate) =
            delegate.provideSecondInstallmentPtpPresenterDelegate(fragment)
    }

    /**
     * The component supplies the implementation. Its first method must return a style resource,
     * and the other two receive the fragment being injected.
     */
    interface Delegate {
        @StyleRes
        fun provideSecondInstallmentPtpFragmentStyle(): Int

        fun provideSecondInstallmentPtpFragmentAdapter(fragment: TwoInstalmentPtpFragment): ViewHolderAdapter

        fun provideSecondInstallmentPtpPresenterDelegate(fragment: TwoInstalmentPtpFragment): TwoInstalmentPtpContract.PresenterDelegate
    }
}
