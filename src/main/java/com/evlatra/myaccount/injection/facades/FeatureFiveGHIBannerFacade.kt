/*
 * Returns at most one 5G banner view state for a fragment, gated in turn by session
 * authentication, the provider flag, two remote config keys and account eligibility. Banner text
 * and images come from the first usage banner in the service's content data, localized by the
 * current language. The banner type depends on the session's province.
 */
package com.evlatra.myaccount.injection.facades

import androidx.fragment.app.Fragment

import com.evlatra.myaccount.R.style
import com.prilano.platform.feature.fiveghi.analytics.enums.FiveGHIType
import com.prilano.platform.feature.fiveghi.models.data.response.IMAGE_TYPE
import com.prilano.platform.feature.fiveghi.viewModels.FiveGHIService
import com.prilano.stylu.Stylu

import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R.id
import rogers.platform.feature.usage.ui.overview.overview.providers.FiveGHIBannerProvider
import rogers.platform.service.AppSession
import rogers.platform.service.akamai.manager.config.ConfigManager
import rogers.platform.service.akamai.manager.features.FeaturesManager
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewState
import rogers.platform.view.adapter.common.fiveghi.FiveGHIViewStyle
import rogers.platform.view.model.ImageUri

class FeatureFiveGHIBannerFacade(
    stringProvider: StringProvider,
    private val fiveGHIBannerProvider: FiveGHIBannerProvider,
    private val appSession: AppSession?,
    private val languageFacade: LanguageFacade,
    featuresManager: FeaturesManager,
    private val configManager: ConfigManager,
    private val fiveGHIService: FiveGHIService
) {
    fun getFiveGHIBanner(fragment: Fragment): List<FiveGHIViewState> {
        val fiveGHIBanner = mutableListOf<FiveGHIViewState>()
        // A missing session counts as authenticated here, but the eligibility check below needs a
        // non-null session, so a null session still returns an empty list.
        val isEasAuth = appSession == null || appSession.isEasAuth()
        if (!isEasAuth || !fiveGHIBannerProvider.fiveGHIBannerFlag) return fiveGHIBanner.toList()
        val fiveGhiEnabled = configManager.featureEnabled("Show Fiveghi")
        // Either config key turning on is enough to allow the banner.
        val canDisplayFiveGHIBanner =
            "Show Fiveghi Internet".let {
                configManager.featureEnabled(it)
            } || fiveGhiEnabled
        if ((appSession != null && appSession.isFiveghiEligibleAccount)
            && (canDisplayFiveGHIBanner)
        ) {
            // Only the first usage banner is used; missing content data or an empty banner list
            // yields no banner.
            fiveGHIService.contentFulFiveGHIData?.usageBanner?.firstOrNull()?.let { usageBanner ->
                val fiveGHIViewStyle: FiveGHIViewStyle =
                    Stylu.newInstance(fragment.activity).adapter(FiveGHIViewStyle::class.java)
                        .fromStyle(style.FiveGHIViewHolder)
                // Missing heading, body or CTA text becomes an empty string; each image is the
                // first one of its type (BEACON, then ICON), and if none matches, the ImageUri
                // wraps null.
                fiveGHIBanner.add(
                    FiveGHIViewState(
                        usageBanner.heading?.localizedText(languageFacade.isFrench)
                            ?.toString().orEmpty(),
                        usageBanner.body?.localizedText(languageFacade.isFrench)
                            ?.toString().orEmpty(),
                        usageBanner.cta?.localizedText(languageFacade.isFrench)
                            ?.toString().orEmpty(),
                        getFiveGhiType(),
                        ImageUri(
                            usageBanner.images?.firstOrNull { image ->
                                image?.type == IMAGE_TYPE.BEACON
                            }?.localizedText(languageFacade.isFrench)
                        ),
                        ImageUri(
                            usageBanner.images?.firstOrNull { image ->
                                image?.type == IMAGE_TYPE.ICON
                            }?.localizedText(languageFacade.isFrench)
                        ),
                        fiveGHIViewStyle,
                        id.view_fiveghi_feature_item
                    )
                )
            }
        }
        return fiveGHIBanner.toList()
    }

    /**
     * Only an explicit true Quebec flag gives the residential type; a null session or any other
     * province gives wireless.
     */
    fun getFiveGhiType() = if (appSession?.isQuebecProvince == true)
        FiveGHIType.RESIDENTIAL.value
    else
        FiveGHIType.WIRELESS.value
}
