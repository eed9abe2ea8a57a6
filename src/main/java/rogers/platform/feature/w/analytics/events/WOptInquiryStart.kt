/*
 * Self-serve analytics event for a started inquiry, keyed to the selfServeStart event.
 */
package rogers.platform.feature.w.analytics.events

import rogers.platform.analytics.events.SelfServeEvent

class WOptInquiryStart(
    eventName: String
) : SelfServeEvent(
    eventName,
    "inquiry",
    "events.selfServeStart"
)
