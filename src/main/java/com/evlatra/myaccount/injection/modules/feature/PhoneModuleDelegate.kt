/*
 * Configures the phone screen with its style resource, a presenter delegate that answers feature
 * and eligibility questions, and an adapter that maps row view types to holders. The presenter
 * delegate reads a feature flag from the supplied ConfigManager and the account from the injected
 * AppSession. It builds the splash screen intent from the fragment's activity. The adapter
 * registers the common holders first, then the phone header, divider and add-phone button types.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R.style
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.ui.phone.PhoneContract
import rogers.platform.feature.usage.ui.phone.PhoneFragment
import rogers.platform.feature.usage.ui.phone.injection.modules.PhoneFragmentModule
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.api.base.account.response.model.Account
import rogers.platform.service.extensions.isBusinessRegularAccount
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.view.R
import rogers.platform.view.adapter.AdapterViewState
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.common.ButtonViewHolder
import rogers.platform.view.adapter.common.CustomDividerViewHolder
import rogers.platform.view.adapter.common.PhoneHeaderViewHolder
import rogers.platform.view.adapter.registerCommonViewHolders

class PhoneModuleDelegate(private val session: AppSession) : PhoneFragmentModule.Delegate {
    override fun providePhoneFragmentStyle(): Int = style.PlatformPhoneFragmentStyle

    override fun providePhonePresenterDelegate(
        fragment: PhoneFragment,
        configManager: ConfigManager
    ) = object : PhoneContract.PresenterDelegate {
        // True only when the config manager reports the feature named "Device Upgrade" as enabled.
        override fun showUpgradeMyDevice() = configManager.featureEnabled("Device Upgrade")

        // Always true, whatever the account or device state.
        override fun showZeroDeviceBalance(): Boolean = true

        override fun isEligibleAccountForManageSim(): Boolean {
            // The current account as it stands, without waiting: a cleared session has none until
            // the next sign-in, which counts as not eligible.
            return session.currentAccount
                .map(Function {
                    // An account qualifies when it is consumer or business regular and its status
                    // is OPEN or ACTIVE. For example, a business regular account with status
                    // ACTIVE maps to true, while a consumer account in any other status maps to
                    // false. Only the first mapped value is used, and a missing value becomes
                    // false through the elvis.
                    with(it.accountEntity) {
                        (isConsumerAccount || isBusinessRegularAccount)
                            && (accountStatus == Account.AccountStatus.OPEN || accountStatus == Account.AccountStatus.ACTIVE)
                    }
                })
                .firstElement().ambWith(Maybe.empty()).blockingGet() ?: false
        }

        // Emits an empty list at once, so no extra device rows are added.
        override fun addDeviceViewStates(): Single<List<AdapterViewState>> {
            return Single.just(emptyList())
        }

        override fun showUpFrontEdgeDialog(message: String) {
        }

        // Null when the fragment has no activity; otherwise a start intent for the splash screen
        // built from that activity.
        override fun getSplashIntent(): Intent? {

            return fragment.activity?.let{
                return SplashActivity.getStartIntent(it)
            }

        }
    }

    /**
     * Common holders are registered first with the fragment. The header and divider ids come from
     * the view library's resources, while the add-phone id comes from the usage module's
     * resources.
     */
    override fun providePhoneFragmentAdapter(fragment: PhoneFragment) = ViewHolderAdapter().apply {
        registerCommonViewHolders(
            baseFragment = fragment
        )

        registerViewHolder(R.id.adapter_view_type_phone_header) {
            PhoneHeaderViewHolder(it)
        }

        registerViewHolder(R.id.adapter_view_type_custom_divider) {
            CustomDividerViewHolder(it)
        }

        registerViewHolder(rogers.platform.feature.usage.R.id.adapter_view_type_add_phone) {
            ButtonViewHolder(it, object : ButtonViewHolder.Callback {
                override fun onButtonClicked(id: Int) {
                }
            })
        }
    }
}
