/*
 * Declares the analytics values that the support feature reads from the host app: the app and page
 * names, a fixed interaction name for each support action, and two methods that build interaction
 * names from article or topic text.
 */
package rogers.platform.feature.support.presentation.provider

class SupportAnalytics {
    interface Provider {
        val appName: String

        val pageName: String

        val pageLevel1: String

        val supportPopUpVA: String

        val supportVAOKInteractionName: String

        val supportVACancelInteractionName: String

        val supportSearchInteractionName: String

        /**
         * Builds an interaction name from both the article's header and its topic; the
         * implementation decides how the two are joined.
         */
        fun getSupportArticleInteractionName(header: String, topic: String): String

        fun getSupportTopicsInteractionName(topic: String): String

        val supportInternetInteractionName: String

        val supportTVAndStreamingInteractionName: String

        val supportHomeMonitoringInteractionName: String

        val supportNetworkAidInteractionName: String

        val supportSpeedTestInteractionName: String

        val supportFindAStoreInteractionName: String

        val supportCommunityInteractionName: String

        val supportContactUsInteractionName: String

        val supportMessengerInteractionName: String

        val supportTwitterInteractionName: String

        val supportPageName: String
    }
}
