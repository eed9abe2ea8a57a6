/*
 * Self-serve analytics event for a completed inquiry, keyed to the selfServeComplete event.
 */
package rogers.platform.feature.w.analytics.events

import rogers.platform.analytics.events.SelfServeEvent

class WOptInquiryComplete(
    eventName: String
) : SelfServeEvent(
    eventName,
    "inquiry",
    "events.selfServeComplete"
)
