/*
 * Implements DataBytesAnalytics.Provider as a set of fixed strings for the data bytes screens. The
 * values fall into first- and second-level page labels, page names, pipe-joined interaction names
 * and self-serve names. Each is a constant set once per instance, so every read of the same
 * instance returns the same text.
 */
package com.evlatra.myaccount.injection.providers.analytic

import rogers.platform.feature.databytes.analytics.providers.DataBytesAnalytics

class DataBytesAnalyticsProvider : DataBytesAnalytics.Provider {
    override val appName: String = "MyAccountApp"
    override val wirelessLevel1: String = "wireless"
    override val dataBytesLevel1: String = "data-bytes"
    override val moreLevel1: String = "more"
    override val usageLevel2: String = "usage"
    override val unlockExtraHourLevel2: String = "unlock extra hour of data"
    override val historyLevel2: String = "history"
    /**
     * Shares the popup- prefix with tapToStartPopup below, unlike the plain page names around it.
     */
    override val notAvailableOnWifiPageName: String = "popup-5EHoD not available on wifi"
    override val learnMorePageName: String = "learn more"
    override val termsAndConditionsPageName: String = "terms and conditions"
    override val introPageName: String = "intro"
    override val unlockExtraHourPageName: String = "unlock extra hour of data"
    override val tapToStartPopup: String = "popup-tap to start"
    override val activePageName: String = "active"
    override val historyPageName: String = "history"
    override val shakeCountdownPageName: String = "shake countdown"
    override val usagePageName: String = "usage"
    override val overviewPageName: String = "overview"
    /**
     * Interaction names join their segments with a vertical bar; this one and the history name
     * have two segments, while the Wi-Fi and shake countdown names below have three and two.
     */
    override val extraHoursOfDataInteractionName: String = "Usage|Data Bytes-5 Extra hours of data"
    override val myDataBytesHistoryInteractionName: String = "More|My Data Bytes History"
    override val notAvailableOnWifiLearnMoreInteractionName: String =
        "Usage|5EHoD not available on Wi-Fi|Learn More"
    override val notAvailableOnWifiOkInteractionName: String =
        "Usage|5EHoD not available on Wi-Fi|OK"
    override val shakeCountdownWaitNotYetInteractionName: String =
        "Data Bytes|Shake Countdown - Wait Not Yet!"
    /**
     * The two self-serve names share the actv-myaccountapp-activate-data-bytes prefix and differ
     * only in their last segment, shake or tap.
     */
    override val shakeCountdownSelfServeName: String = "actv-myaccountapp-activate-data-bytes-shake"
    override val tapToActivateSelfServeName: String = "actv-myaccountapp-activate-data-bytes-tap"
}
