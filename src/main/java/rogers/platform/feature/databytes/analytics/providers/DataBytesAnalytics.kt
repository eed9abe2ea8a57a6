/*
 * Declares, through the nested Provider, the strings the DataBytes analytics events need. These
 * are the app name and level values used to build colon-joined full page names, plus the page,
 * popup, self-serve and interaction names that the implementer supplies.
 */
package rogers.platform.feature.databytes.analytics.providers

class DataBytesAnalytics {

    interface Provider {
        /**
         * First segment of the full page name in each DataBytes event class.
         */
        val appName: String
        val dataBytesLevel1: String
        val wirelessLevel1: String
        val moreLevel1: String
        val introPageName: String
        val tapToStartPopup: String
        val shakeCountdownPageName: String
        val shakeCountdownSelfServeName: String
        val tapToActivateSelfServeName: String
        val shakeCountdownWaitNotYetInteractionName: String
        val notAvailableOnWifiPageName: String
        val notAvailableOnWifiLearnMoreInteractionName: String
        val notAvailableOnWifiOkInteractionName: String
        val learnMorePageName: String
        val unlockExtraHourPageName: String
        val historyPageName: String
        val overviewPageName: String
        val usagePageName: String
        val termsAndConditionsPageName: String
        val activePageName: String
        val extraHoursOfDataInteractionName: String
        val myDataBytesHistoryInteractionName: String
        val historyLevel2: String
        val unlockExtraHourLevel2: String
        val usageLevel2: String
    }
}
