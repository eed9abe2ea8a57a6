/*
 * Builds a page-view analytics event from page names, hierarchy levels and optional flow,
 * order-review and sign-in values. Each read of eventAttributes builds a new map. The four base
 * keys are always present. Optional keys are added only when their value is non-empty, non-null or
 * true.
 */
package rogers.platform.analytics.events

import rogers.platform.analytics.Analytics

abstract class PageEvent(
    private val pageName: String,
    private val pageNameFull: String,
    private val level1: String,
    private val level2: String,
    private val level3: String = "",
    private val level4: String = "",
    private val buyFlowUseCase: String = "",
    private val eventsOrderReview: Boolean? = null,
    private val otherAttributes: Map<String, String>? = null,
    private val eventsSignInAttempt: Boolean = false,
    private val signInType: String = "",
    private val eventsSignInSuccess: Boolean = false
) : Analytics.Event {

    override val eventName: String
        get() = pageNameFull

    /**
     * mutableMapOf keeps insertion order. otherAttributes is merged after the base and optional
     * keys, so a matching key in it replaces those earlier values. It is then itself replaced by
     * the sign-in keys written after it.
     */
    override val eventAttributes: Map<String, String>
        get() = mutableMapOf(
            "page.name" to pageNameFull,
            "app.hierarchy.level1" to level1,
            "app.hierarchy.level2" to level2,
            "events.pageView" to "true"
        ).apply {
            if (pageName.isNotEmpty()) put("pageName", pageName)
            if (level3.isNotEmpty()) put("app.hierarchy.level3", level3)
            if (level4.isNotEmpty()) put("app.hierarchy.level4", level4)
            if (buyFlowUseCase.isNotEmpty()) put("buyflow.usecase", buyFlowUseCase)
            // Unlike the string fields, false is still written, as "false". Only null leaves the
            // key out.
            if (eventsOrderReview != null) put("events.orderReview", eventsOrderReview.toString())
            otherAttributes?.let { putAll(it) }
            if (signInType.isNotEmpty()) put("signin.type", signInType)
            if (eventsSignInAttempt) put("events.signinAttempt", "true")
            if (eventsSignInSuccess) put("events.signinSuccess", "true")
        }

    /**
     * Not open, so every page event reports signedIn as true, whatever its subclass passes.
     */
    override val signedIn: Boolean = true
}
