/*
 * Hands Dagger one shared delegate that the transaction result fragment's module calls to get, per
 * feature, the result provider, the screen style, two adapters and a presenter delegate holding
 * navigation intents. The eight injected providers go into a feature-keyed map once, when the
 * singleton is built, and every later lookup reads that map. Styles are chosen by a separate when
 * over the same features. A new feature therefore needs a map entry, and it also needs a style
 * branch if it should have its own look.
 */
package com.evlatra.myaccount.injection.modules

import com.evlatra.myaccount.R
import javax.inject.Singleton
import com.evlatra.myaccount.ui.login.LoginActivity
import com.evlatra.myaccount.ui.main.MainActivity
import dagger.Module
import dagger.Provides
import rogers.platform.feature.addon.ui.screens.manage_addon.providers.ManageAddOnTransactionResultProvider
import rogers.platform.feature.billing.providers.AutopayTransactionResultProvider
import rogers.platform.feature.esim.provider.DownloadSimResultProvider
import rogers.platform.feature.recovery.providers.RecoveryTransactionResultProvider
import rogers.platform.feature.usage.providers.PpcTransactionResultProvider
import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultErrorProvider
import rogers.platform.feature.usage.providers.TelephoneNumberChangeResultProvider
import rogers.platform.feature.usage.providers.TemporarySuspensionResultProvider
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders
import rogers.platform.view.ui.transaction.TransactionResultContract
import rogers.platform.view.ui.transaction.TransactionResultFragment
import rogers.platform.view.ui.transaction.injection.modules.TransactionResultFragmentModule
import rogers.platform.view.ui.transaction.providers.TransactionResult

@Module
class TransactionResultModule {

    /**
     * Singleton scope means one delegate and one provider map per component, and every fragment
     * shares them.
     */
    @Singleton
    @Provides
    fun provideTransactionResultFragmentModuleDelegate(
        ppcResultProvider: PpcTransactionResultProvider,
        recoveryResultProvider: RecoveryTransactionResultProvider,
        autopayTransactionResultProvider: AutopayTransactionResultProvider,
        temporarySuspensionResultProvider: TemporarySuspensionResultProvider,
        telephoneNumberChangeResultProvider: TelephoneNumberChangeResultProvider,
        telephoneNumberChangeResultErrorProvider: TelephoneNumberChangeResultErrorProvider,
        manageAddOnTransactionResultProvider: ManageAddOnTransactionResultProvider,
        downloadSimProvider: DownloadSimResultProvider
    ): TransactionResultFragmentModule.Delegate {

        // Each of the eight features maps to exactly one provider. A feature left out here is not
        // caught at compile time; it throws at lookup instead.
        val providers = hashMapOf(
            TransactionResult.Feature.PPC to ppcResultProvider,
            TransactionResult.Feature.RECOVERY to recoveryResultProvider,
            TransactionResult.Feature.AUTOPAY to autopayTransactionResultProvider,
            TransactionResult.Feature.TEMPORARYSUSPENSION to temporarySuspensionResultProvider,
            TransactionResult.Feature.TELEPHONENUMBERCHANGE to telephoneNumberChangeResultProvider,
            TransactionResult.Feature.TELEPHONENUMBERCHANGE_ERROR to telephoneNumberChangeResultErrorProvider,
            TransactionResult.Feature.ADDON to manageAddOnTransactionResultProvider,
            TransactionResult.Feature.ESIM to downloadSimProvider
        )

        return object : TransactionResultFragmentModule.Delegate {
            // For example, ESIM returns downloadSimProvider, while a Feature value absent from the
            // map throws UnsupportedOperationException with the feature's name.
            override fun provideTransactionResultProvider(
                fragment: TransactionResultFragment,
                feature: TransactionResult.Feature
            ): TransactionResult.Provider =
                providers[feature]
                    ?: throw UnsupportedOperationException("No supported TransactionResult.Provider found for ${feature.name}")

            // PPC and RECOVERY have no branch of their own, so they take the default style through
            // else. Any feature added later does the same unless it is given a branch.
            override fun provideTransactionResultFragmentStyle(feature: TransactionResult.Feature) =
                when (feature) {
                    TransactionResult.Feature.TEMPORARYSUSPENSION -> R.style.TemporarySuspensionTransactionResultFragmentStyle
                    TransactionResult.Feature.AUTOPAY -> R.style.TransactionResultFragmentStyle_AutopayConfirmation
                    // The success and error results of a telephone number change share one style.
                    TransactionResult.Feature.TELEPHONENUMBERCHANGE,
                    TransactionResult.Feature.TELEPHONENUMBERCHANGE_ERROR -> R.style.TransactionResultFragmentStyle_TelephoneNumberChange
                    TransactionResult.Feature.ADDON -> R.style.TransactionResultFragmentStyle_AddOn
                    TransactionResult.Feature.ESIM -> R.style.TransactionResultFragmentStyle_DownloadSim
                    else -> R.style.TransactionResultFragmentStyle
                }

            override fun provideTransactionResultFragmentAdapter(fragment: TransactionResultFragment) =
                ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

            // The bottom adapter is a separate instance set up like the main one, so the two lists
            // never share an adapter.
            override fun provideTransactionResultFragmentBottomAdapter(fragment: TransactionResultFragment) =
                ViewHolderAdapter().apply { registerCommonViewHolders(baseFragment = fragment) }

            override fun provideTransactionResultPresenterDelegate(fragment: TransactionResultFragment) =
                object : TransactionResultContract.PresenterDelegate {
                    // Each read builds a fresh intent from the fragment's activity.
                    // requireActivity throws if the fragment is not attached when the intent is
                    // read.
                    override val mainIntent: android.content.Intent
                        get() = MainActivity.getStartIntent(fragment.requireActivity())

                    override val loginIntent: android.content.Intent
                        get() = LoginActivity.getStartIntent(fragment.requireActivity())
                }
        }
    }
}
