package com.evlatra.myaccount.injection.providers.usage

import rogers.platform.common.utils.PreferenceFacade
import rogers.platform.feature.usage.ui.overview.overview.providers.FiveGHIBannerProvider
import rogers.platform.service.AppSession

/**
 * Keeps the usage 5G home internet banner's flag in the preferences, per current account.
 */
class FiveGHIBannerSessionProvider(
    private val appSession: AppSession,
    private val preferenceFacade: PreferenceFacade
) : FiveGHIBannerProvider {

    override var fiveGHIBannerFlag: Boolean
        get() = preferenceFacade.getShowFiveGHIBannerOnUsage(appSession.currentAccountMvvm)
        set(value) = preferenceFacade.setShowFiveGHIBannerOnUsage(appSession.currentAccountMvvm, value)
}
