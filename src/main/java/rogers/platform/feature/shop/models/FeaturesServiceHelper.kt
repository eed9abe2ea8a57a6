/*
 * Decides which shop features to show for the current session and wraps each one kept in UI state
 * with its image. getFeaturesList takes the features in the order given by
 * ShopFeature.getFeaturesByPriorityAsc and keeps those whose rule passes. The rules combine
 * account type, EAS auth, remote feature flags read through configManager, and the plan's
 * satellite info. Each kept feature then maps to ShopFeatureUIState, with the order unchanged. The
 * 5G home internet rule lives in isFiveGHIEligible, which getFiveGHIBannerType also uses to choose
 * a banner string. A null configManager makes every flag check false.
 */
package rogers.platform.feature.shop.models

import rogers.platform.feature.designsystem.components.componentstate.ImageUIState
import rogers.platform.feature.shop.helper.isValidCtnForAddOn
import rogers.platform.feature.shop.views.uistate.ShopFeature
import rogers.platform.feature.shop.views.uistate.ShopFeatureUIState
import rogers.platform.service.api.base.account.response.model.Subscription
import rogers.platform.service.api.plan.response.model.SatelliteInfo
import rogers.platform.service.db.subscription.SubscriptionEntity
import rogers.platform.service.extensions.isBusinessRegularAccount
import rogers.platform.service.extensions.isConsumerAccount
import rogers.platform.service.extensions.isSMBAccount
import rogers.platform.service.helper.PPCHelper

object FeaturesServiceHelper {

    fun setIsAddressServiceable(isAddressServiceable: Boolean) {
    }

    fun ShopService.getFeaturesList(): List<ShopFeatureUIState> =
        ShopFeature.getFeaturesByPriorityAsc()
            .filter { feature ->
                when (feature) {
                    // A null planDetails value or satelliteInfo compares unequal to RSE, so it
                    // does not hide this feature on its own.
                    ShopFeature.UPGRADE_MY_PLAN ->
                        PPCHelper.isEnabledForPPC(appSession) && planDetails.value?.satelliteInfo != SatelliteInfo.RSE

                    // The != true check lets a missing account or account entity through, so only
                    // a known SMB account hides this feature. The RSE check here reads
                    // shopDelegates.planDetails rather than planDetails.value.
                    ShopFeature.DEVICE_UPGRADE ->
                        (appSession.currentAccountValue?.accountEntity?.isSMBAccount != true)
                                && shopDelegates.showUpgradeMyDevice()
                                && configManager?.featureEnabled("Show Hup Tabview") == true
                                && shopDelegates.planDetails?.satelliteInfo != SatelliteInfo.RSE

                    ShopFeature.ADD_A_LINE -> {
                        val isConsumerAccount =
                            appSession.isConsumerAccount(appSession.currentAccountEntityMvvm)
                        // blockingFirst waits for the first emission of currentAccount, and an
                        // error becomes false. The result is true when any subscription is CTN or
                        // CTN_INACTIVE and the account is consumer or business regular.
                        val isWirelessAccount = appSession.currentAccount
                            .map { accountData ->
                                accountData.subscriptionList.firstOrNull {
                                    it.subscriptionType == Subscription.SubscriptionType.CTN || it.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE
                                } != null && (accountData.accountEntity.isConsumerAccount || accountData.accountEntity.isBusinessRegularAccount)
                            }
                            .onErrorReturn { false }
                            .blockingFirst()
                        val isEasAuth = appSession.isEasAuth()
                        val isFeatureEnabled = configManager?.featureEnabled("Show Add Line Tabview") == true
                        // All four must hold. For example, a consumer wireless account with EAS
                        // auth still fails while the "Show Add Line Tabview" flag is off.
                        isConsumerAccount && isWirelessAccount && isEasAuth && isFeatureEnabled
                    }

                    ShopFeature.MANAGE_ADD_ONS -> {
                        val isRse = planDetails.value?.satelliteInfo == SatelliteInfo.RSE
                        val isFeatureEnabled = configManager?.featureEnabled("Show Add-Ons") == true
                        // Uses the same CTN and account-type check as the add-a-line rule, with an
                        // error also giving false.
                        val eligibleForAddOn = appSession.currentAccount
                            .map { accountData ->
                                accountData.subscriptionList.firstOrNull {
                                    it.subscriptionType == Subscription.SubscriptionType.CTN || it.subscriptionType == Subscription.SubscriptionType.CTN_INACTIVE
                                } != null && (accountData.accountEntity.isConsumerAccount || accountData.accountEntity.isBusinessRegularAccount)
                            }
                            .onErrorReturn { false }
                            .blockingFirst()
                        // True when at least one subscription passes isValidCtnForAddOn. A null
                        // subscription list gives false.
                        val hasValidCtn =
                            appSession.currentSubscriptionList?.find(SubscriptionEntity::isValidCtnForAddOn) != null
                        isFeatureEnabled && eligibleForAddOn && !isRse && hasValidCtn
                    }

                    ShopFeature.ROGERS_XFINITY_PLANS ->
                        appSession.isEasAuth()
                                && configManager?.featureEnabled("Show Converge Internet") == true
                                && appSession.isWirelessAccount

                    ShopFeature.FIVE_G_HOME_INTERNET ->
                        isFiveGHIEligible(this)
                }
            }.map { feature ->
                ShopFeatureUIState(feature, ImageUIState(feature.image))
            }

    /**
     * Requires EAS auth and at least one of the two 5G flags. The session must also be marked for
     * the Shaw internet banner or as a 5G-eligible account, and shopDelegates.isEligibleFor5GHI
     * must agree.
     */
    fun isFiveGHIEligible(service: ShopService): Boolean {
        val isDesiredUser = service.appSession.isEasAuth()
        val isFeatureEnabled =
            service.configManager?.featureEnabled("Show Fiveghi Internet") == true
                    || service.configManager?.featureEnabled("Show Fiveghi") == true
        val isEligibleFor5GHI =
            (service.appSession.isInternetForShawBanner
                    || (service.appSession.isFiveghiEligibleAccount)) && service.shopDelegates.isEligibleFor5GHI()


        return isDesiredUser
                && isEligibleFor5GHI
                && isFeatureEnabled
    }

    /**
     * Returns "residential" for a Quebec session and "wireless" otherwise, or null when the
     * service is not 5G home internet eligible.
     */
    fun ShopService.getFiveGHIBannerType(): String? {
        return if (isFiveGHIEligible(this)) {
            val bannerType = if (appSession.isQuebecProvince) {
                "residential"
            } else {
                "wireless"
            }
            bannerType
        } else
            null
    }
}
