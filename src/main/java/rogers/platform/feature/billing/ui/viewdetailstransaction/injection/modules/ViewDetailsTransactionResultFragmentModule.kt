/*
 * Wires the transaction-details result screen into Dagger. The abstract half binds the fragment,
 * presenter, interactor and router to the types their users ask for, and the included
 * ProviderModule supplies values derived from the fragment. The ViewDetailsTransactionResult
 * parcel read from the fragment's arguments is the root of those values. Its feature is handed to
 * a Delegate that picks the style and the provider, and the same Delegate builds both adapters.
 * The Delegate has no binding in this module, so the component using it must supply one.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules

import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultContract
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultInteractor
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultPresenter
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultRouter
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.injection.qualifiers.BottomAdapter
import rogers.platform.view.ui.transaction.TransactionResultInteractor

@Module(includes = [ViewDetailsTransactionResultFragmentModule.ProviderModule::class])
abstract class ViewDetailsTransactionResultFragmentModule {

    /**
     * The fragment fills two roles, as the contract View here and as a plain Fragment below.
     */
    @Binds
    abstract fun bindView(
        fragmentViewDetails: ViewDetailsTransactionResultFragment
    ): ViewDetailsTransactionResultContract.View

    /**
     * Exposing the fragment as plain Fragment is what satisfies the router's Fragment constructor
     * parameter.
     */
    @Binds
    abstract fun bindFragment(fragmentViewDetails: ViewDetailsTransactionResultFragment): Fragment

    @Binds
    abstract fun bindPresenter(
        presenterViewDetails: ViewDetailsTransactionResultPresenter
    ): ViewDetailsTransactionResultContract.Presenter

    /**
     * The interactor is bound to the shared TransactionResultInteractor type rather than to a type
     * from this screen's contract.
     */
    @Binds
    abstract fun bindInteractor(
        interactorViewDetails: ViewDetailsTransactionResultInteractor
    ): TransactionResultInteractor

    @Binds
    abstract fun bindRouter(
        routerViewDetails: ViewDetailsTransactionResultRouter
    ): ViewDetailsTransactionResultContract.Router

    @Module
    class ProviderModule {
        /**
         * Fails with IllegalStateException and the message below when the arguments are null or
         * lack KEY_TRANSACTION_RESULT, so the fragment must be created with that parcelable. The
         * failure surfaces when the graph first needs the result, for example when building the
         * router or the style.
         */
        @Provides
        fun provideViewDetailsTransactionResult(
            fragmentViewDetails: ViewDetailsTransactionResultFragment
        ): ViewDetailsTransactionResultContract.ViewDetailsTransactionResult =
            checkNotNull(
                fragmentViewDetails.arguments
                    ?.getParcelable<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult>("KEY_TRANSACTION_RESULT")
            ) {
                "Missing extra KEY_TRANSACTION_RESULT"
            }

        /**
         * Bound as an unqualified Int, so no other unqualified Int binding may exist in the same
         * component.
         */
        @Provides
        fun provideTransactionResultFragmentStyle(
            delegate: Delegate,
            resultViewDetails: ViewDetailsTransactionResultContract.ViewDetailsTransactionResult
        ): Int = delegate.provideViewDetailsTransactionResultFragmentStyle(
            resultViewDetails.feature
        )

        @Provides
        fun provideViewDetailsTransactionResultFragmentAdapter(
            fragmentViewDetails: ViewDetailsTransactionResultFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideViewDetailsTransactionResultFragmentAdapter(
            fragmentViewDetails
        )

        @Provides
        @BottomAdapter
        fun provideViewDetailsTransactionResultFragmentBottomAdapter(
            fragmentViewDetails: ViewDetailsTransactionResultFragment,
            delegate: Delegate
        ): ViewHolderAdapter = delegate.provideTransactionResultFragmentBottomAdapter(
            fragmentViewDetails
        )

        /**
         * The provider is chosen from the result's feature, so the content the fragment shows
         * follows whatever feature the arguments carried.
         */
        @Provides
        fun provideTransactionResultProvider(
            fragmentViewDetails: ViewDetailsTransactionResultFragment,
            delegate: Delegate,
            resultViewDetails: ViewDetailsTransactionResultContract.ViewDetailsTransactionResult
        ): ViewDetailsTransactionResult.Provider =
            delegate.provideViewDetailsTransactionResultProvider(
                fragmentViewDetails,
                resultViewDetails.feature
            )
    }

    interface Delegate {
        /**
         * Must return a style resource id for the given feature, as the StyleRes annotation marks.
         */
        @StyleRes
        fun provideViewDetailsTransactionResultFragmentStyle(feature: ViewDetailsTransactionResult.Feature): Int

        /**
         * Receives both the fragment and the feature, so an implementation can vary the provider
         * per feature.
         */
        fun provideViewDetailsTransactionResultProvider(
            fragmentViewDetails: ViewDetailsTransactionResultFragment,
            feature: ViewDetailsTransactionResult.Feature
        ): ViewDetailsTransactionResult.Provider

        /**
         * Supplies the qualified bottom adapter, built from the fragment alone without the
         * feature.
         */
        fun provideTransactionResultFragmentBottomAdapter(
            fragmentViewDetails: ViewDetailsTransactionResultFragment
        ): ViewHolderAdapter

        fun provideViewDetailsTransactionResultFragmentAdapter(
            fragmentViewDetails: ViewDetailsTransactionResultFragment
        ): ViewHolderAdapter
    }
}
