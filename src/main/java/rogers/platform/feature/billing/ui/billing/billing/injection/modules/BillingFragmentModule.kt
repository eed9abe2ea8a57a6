/*
 * Wires the billing screen's dependencies for Dagger. The abstract part binds the concrete
 * interactor, fragment, presenter and router to their contract interfaces. The nested
 * ProviderModule hands every other dependency to a Delegate. Nothing in this module provides that
 * Delegate, so the graph must supply one along with the BillingFragment instance that several
 * provider methods take.
 */
package rogers.platform.feature.billing.ui.billing.billing.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import dagger.Binds
import dagger.Module
import dagger.Provides

import rogers.platform.common.utils.deeplink.DeeplinkHandler
import rogers.platform.common.utils.deeplink.DeeplinkStep
import rogers.platform.feature.billing.ui.billing.billing.BillingContract
import rogers.platform.feature.billing.ui.billing.billing.BillingFragment
import rogers.platform.feature.billing.ui.billing.billing.BillingInteractor
import rogers.platform.feature.billing.ui.billing.billing.BillingPresenter
import rogers.platform.feature.billing.ui.billing.billing.BillingRouter
import rogers.platform.view.adapter.ViewHolderAdapter

/**
 * Including ProviderModule here means that installing BillingFragmentModule alone also brings in
 * the provider methods.
 */
@Module(includes = [BillingFragmentModule.ProviderModule::class])
abstract class BillingFragmentModule {

    @Binds
    abstract fun bindInteractor(interactor: BillingInteractor): BillingContract.Interactor

    @Binds
    abstract fun bindView(fragment: BillingFragment): BillingContract.View

    /**
     * The same BillingFragment is also exposed as a plain androidx Fragment for anything that asks
     * for that type.
     */
    @Binds
    abstract fun bindFragment(fragment: BillingFragment): Fragment

    @Binds
    abstract fun bindPresenter(presenter: BillingPresenter): BillingContract.Presenter

    @Binds
    abstract fun bindRouter(router: BillingRouter): BillingContract.Router

    @Module
    class ProviderModule {
        /**
         * The return type is inferred from the Delegate method, so this binds DeeplinkStep.
         */
        @Provides
        fun provideBillingDeeplinkStep(
            delegate: Delegate,
            deeplinkHandler: DeeplinkHandler,
            fragment: BillingFragment,
            router: BillingRouter
        ) = delegate.provideBillingDeeplinkStep(deeplinkHandler, fragment, router)

        /**
         * The inferred type is ViewHolderAdapter, so any unqualified ViewHolderAdapter request in
         * this graph gets the delegate's billing adapter.
         */
        @Provides
        fun provideViewHolderAdapter(fragment: BillingFragment, delegate: Delegate) =
            delegate.provideBillingFragmentAdapter(fragment)

        @Provides
        fun provideBillingPresenterDelegate(fragment: BillingFragment, delegate: Delegate)
                : BillingContract.PresenterDelegate =
            delegate.provideBillingPresenterDelegate(fragment)

        /**
         * This binds an unqualified Int, so any unqualified Int request in the same graph resolves
         * to this style id.
         */
        @Provides
        fun provideBillingFragmentStyle(delegate: Delegate) =
            delegate.provideBillingFragmentStyle()
    }

    /**
     * An implementation supplied from outside the feature decides the style, adapter, deeplink
     * step and presenter delegate for the billing screen.
     */
    interface Delegate {

        @StyleRes
        fun provideBillingFragmentStyle(): Int

        fun provideBillingFragmentAdapter(
            fragment: BillingFragment
        ): ViewHolderAdapter

        fun provideBillingDeeplinkStep(
            deeplinkHandler: DeeplinkHandler,
            fragment: BillingFragment,
            router: BillingRouter
        ): DeeplinkStep

        fun provideBillingPresenterDelegate(
            fragment: BillingFragment
        ): BillingContract.PresenterDelegate
    }
}
