/*
 * ViewModel that builds an optional PPC offer from the features manager's banner list and exposes
 * it as a StateFlow, and also answers two feature checks and sends top-up analytics events. The
 * offer is computed once, in a coroutine started from init on the IO dispatcher, so collectors
 * first see null and then the built offer or null. The interaction and notification tagging
 * methods each build an event and hand it to Analytics, and interaction events fill blank levels
 * from the page levels of topUpAnalyticsProvider.
 */
package rogers.platform.feature.topup.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import rogers.platform.analytics.Analytics
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.topup.analytics.enums.TopUpInteractionEnum
import rogers.platform.feature.topup.analytics.enums.TopUpNotificationEnum
import rogers.platform.feature.topup.analytics.events.TopUpInteractionEvent
import rogers.platform.feature.topup.analytics.events.TopUpNotificationEvent
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics
import rogers.platform.feature.topup.delegates.TvmOfferDelegates
import rogers.platform.feature.topup.viewmodels.usecases.OfferData
import rogers.platform.feature.topup.viewmodels.usecases.OffersType
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.service.akamai.manager.features.response.model.OfferBannerType
import rogers.platform.service.helper.PPCHelper

class TopUpsViewModel @Inject constructor(
    private val appSession: AppSession?,
    private val configManager: ConfigManager?,
    stringProvider: StringProvider,
    preferenceFacade: PreferenceFacade?,
    private val languageFacade: LanguageFacade,
    private val featuresManager: FeaturesManager,
    val delegate: TvmOfferDelegates,
    private val analytics: Analytics,
    private val provider: TopUpAnalytics.Provider,
    private val topUpAnalyticsProvider: TopUpAnalytics.Provider,
) : ViewModel() {

    /**
     * Starts as null and stays null when PPC is off for the session or no PPC banner exists.
     */
    private val mutableTvmOffer: MutableStateFlow<OfferData?> = MutableStateFlow(null)
    val tvmOffer: StateFlow<OfferData?> = mutableTvmOffer.asStateFlow()

    init {
        // Load the PPC offer banner in the current language, if PPC is enabled for the session
        viewModelScope.launch(Dispatchers.IO) {
            if (PPCHelper.isEnabledForPPC(appSession)) {
                // find takes the first banner of type PPC; a null banner list also yields null
                // here.
                val banner = featuresManager.offerBanners?.find {
                    it.type == OfferBannerType.PPC
                }
                // A null banner maps to a null offer through the safe call, so the value is always
                // written once in this branch.
                mutableTvmOffer.value = banner?.let {
                    val title: String
                    val message: String
                    val imageUrl: String
                    val action: String
                    // A missing field in the chosen language becomes an empty string and is not
                    // filled from the other language; for example, a French user with titleFr null
                    // gets title "" even when titleEn is set.
                    if (languageFacade.isFrench()) {
                        title = it.titleFr ?: ""
                        message = it.messageFr ?: ""
                        imageUrl = it.imageUrlFr ?: ""
                        action = it.actionFr ?: ""
                    } else {
                        title = it.titleEn ?: ""
                        message = it.messageEn ?: ""
                        imageUrl = it.imageUrlEn ?: ""
                        action = it.actionEn ?: ""
                    }
                    // Arguments are positional, so action comes before the type and imageUrl comes
                    // last.
                    OfferData(
                        title,
                        message,
                        action,
                        OffersType.PPC,
                        imageUrl
                    )
                }
            } else {
                mutableTvmOffer.value = null
            }
        }
    }

    /**
     * A null session counts as not authenticated.
     */
    fun isEasAuthenticated() = appSession?.isEasAuth() ?: false

    /**
     * A null config manager reads as disabled.
     */
    fun isPPCNativeBuyFlowEnabled() = configManager?.featureEnabled("Show PPC Native") ?: false

    fun tagInteractionEvent(
        interactionEnum: TopUpInteractionEnum,
        interactionName: String,
    ) {
        // A blank level from the enum is replaced by the analytics provider's page level; for
        // example, level1 "" with pageLevel1 "topup" gives "topup", while level2 "plans" is kept.
        val event = TopUpInteractionEvent(
            provider,
            interactionEnum.level1.takeUnless { it.isBlank() }
                ?: topUpAnalyticsProvider.pageLevel1,
            interactionEnum.level2.takeUnless { it.isBlank() }
                ?: topUpAnalyticsProvider.pageLevel2,
            interactionName,
            interactionEnum
        )
        analytics.tagEvent(event)
    }

    fun tagNotificationEvent(
        notificationEnum: TopUpNotificationEnum,
        notificationMessage: String,
    ) {
        // Unlike interaction events, no level fallback is applied here; the enum and message are
        // passed as they are.
        val event = TopUpNotificationEvent(
            provider,
            notificationEnum,
            notificationMessage
        )
        analytics.tagEvent(event)
    }
}
