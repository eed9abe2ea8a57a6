/*
 * Serves the ViewDetailsTransactionResultFragment module from a map of result providers passed in
 * at construction and keyed by feature. It builds two adapters that hold only the common holders:
 * the bottom one is bound to the fragment and the main one is not. It also picks a fragment style
 * per feature and looks up the provider for the requested feature.
 */
package com.evlatra.myaccount.injection.modules.feature

import com.evlatra.myaccount.R
import java.util.HashMap
import rogers.platform.feature.billing.ui.viewdetailstransaction.ViewDetailsTransactionResultFragment
import rogers.platform.feature.billing.ui.viewdetailstransaction.injection.modules.ViewDetailsTransactionResultFragmentModule
import rogers.platform.feature.billing.ui.viewdetailstransaction.providers.ViewDetailsTransactionResult
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

/**
 * The map reference is kept as given, so every lookup sees whatever entries it holds when a
 * provider is requested.
 */
class FeatureBillingModuleViewDetailsTransactionResultFragmentModuleDelegate(
    private val providers: HashMap<ViewDetailsTransactionResult.Feature, ViewDetailsTransactionResult.Provider>
) : ViewDetailsTransactionResultFragmentModule.Delegate {

    override fun provideTransactionResultFragmentBottomAdapter(fragmentViewDetails: ViewDetailsTransactionResultFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders(baseFragment = fragmentViewDetails)
        }

    override fun provideViewDetailsTransactionResultFragmentAdapter(fragmentViewDetails: ViewDetailsTransactionResultFragment): ViewHolderAdapter =
        ViewHolderAdapter().apply {
            registerCommonViewHolders()
        }

    /**
     * For example, PTP gets the Ptp style and MULTIPTP the Multiptp style, and every other feature
     * falls back to the plain default style.
     */
    override fun provideViewDetailsTransactionResultFragmentStyle(feature: ViewDetailsTransactionResult.Feature): Int =
        when (feature) {
            ViewDetailsTransactionResult.Feature.PTP -> R.style.TransactionResultFragmentStyle_Ptp
            ViewDetailsTransactionResult.Feature.MULTIPTP -> R.style.TransactionResultFragmentStyle_Multiptp
            else -> R.style.TransactionResultFragmentStyle
        }

    /**
     * A feature that has no entry in the map makes this throw UnsupportedOperationException naming
     * that feature, rather than return null.
     */
    override fun provideViewDetailsTransactionResultProvider(
        fragmentViewDetails: ViewDetailsTransactionResultFragment,
        feature: ViewDetailsTransactionResult.Feature
    ): ViewDetailsTransactionResult.Provider =
        providers[feature]
            ?: throw UnsupportedOperationException(
                "No supported TransactionResult.Provider found for ${feature.name}"
            )
}
