/*
 * Builds a page-view analytics event for voicemail screens that also marks a self-serve
 * transaction. The full page name joins app name, provider level 1, level 2 and page name with
 * colons, while pageLevel3 fills only the level-3 slot and is empty when null.
 */
package rogers.platform.feature.usage.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics

class VoiceMailPageEvent(pageName: String,
                         pageLevel2: String,
                         pageLevel3: String? = null,
                         private val inquiryName: String,
                         provider: UsageAnalytics.Provider,
                         private val isTransactionStart: Boolean = true
): PageEvent(pageName, listOfNotNull(provider.appName, provider.pageLevel1, pageLevel2, pageName).joinToString(":"), provider.pageLevel1, pageLevel2, pageLevel3.orEmpty()){

    override val eventAttributes: Map<String, String> get() {
       // Adds the inquiry name, a fixed "transaction" type and either events.selfServeStart or
       // events.selfServeComplete set to "true", chosen by isTransactionStart; on a key clash
       // these values win, since map plus keeps the right-hand entry.
       return super.eventAttributes + mapOf("selfServe.name" to inquiryName,
                "selfServe.type" to "transaction",
               if (isTransactionStart) "events.selfServeStart" to "true" else "events.selfServeComplete" to "true",)
    }
}
