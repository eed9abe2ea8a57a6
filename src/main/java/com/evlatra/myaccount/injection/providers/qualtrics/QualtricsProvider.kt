/*
 * Supplies the Qualtrics facade with Android string resource ids for zone, intercept and client,
 * demo-mode and first-run flags captured at construction, and account fields taken from the
 * analytics login variables.
 */
package com.evlatra.myaccount.injection.providers.qualtrics

import com.evlatra.myaccount.R
import com.evlatra.myaccount.common.FidoPreferencesFacade
import com.prilano.platform.qualtrics.QualtricsFacade
import rogers.platform.analytics.Analytics
import rogers.platform.analytics.extensions.orNA
import rogers.platform.common.utils.DemoModeFacade

class QualtricsProvider(
    private val analyticsProvider: Analytics.Provider,
    preferencesWrapper: FidoPreferencesFacade,
    demoModeFacade: DemoModeFacade
) : QualtricsFacade.Provider {
    // Both flags are read once, when the provider is created.
    private val firstRunOnInstall: Boolean = preferencesWrapper.isFirstRunOnInstall
    private val demoMode: Boolean = demoModeFacade.isDemoMode

    /**
     * These return resource ids, not the strings themselves, so the caller must resolve them.
     */
    override fun getZoneId(): Int = R.string.qualtrics_zone_id
    override fun getInterceptId(): Int = R.string.qualtrics_intercept_id
    override fun getClientId(): Int = R.string.qualtrics_brand_id
    override val isDemoMode: Boolean get() = demoMode
    override val isFirstLaunch: Boolean get() = firstRunOnInstall

    /**
     * Built again on each read by calling getLoginVariables, which renames analytics keys such as
     * account.BAN and profile.username to lowercase account.* keys.
     */
    override val encodedAccountParameters: Map<String, String> get() {
        return analyticsProvider.getLoginVariables(true).let {
            mapOf(
                "account.ban" to it["account.BAN"].orNA().orNA(),
                "account.ctn" to it["account.CTN"].orNA().orNA(),
                "account.myaccountid" to it["account.ID"].orNA().orNA(),
                "account.username" to it["profile.username"].orNA().orNA(),
            )
        }
    }
}
