package rogers.platform.analytics

import android.app.Activity
import android.content.Intent

/**
 * Sends every call to each of [analytics], in the order given.
 */
class CompositeAnalytics(private vararg val analytics: AndroidAnalytics) : AndroidAnalytics {

    override fun initialize() = analytics.forEach { it.initialize() }

    override fun tagView(event: Analytics.Event) = analytics.forEach { it.tagView(event) }

    override fun tagEvent(event: Analytics.Event) = analytics.forEach { it.tagEvent(event) }

    override fun activityResume(activity: Activity) = analytics.forEach { it.activityResume(activity) }

    override fun activityPause(activity: Activity) = analytics.forEach { it.activityPause(activity) }

    override fun newIntent(activity: Activity, intent: Intent) = analytics.forEach { it.newIntent(activity, intent) }

    override fun tagDeeplink(
        scheme: String,
        host: String,
        path: List<String>?,
        params: Map<String, String>,
        deepLinkValue: String,
        universalLinkValue: String,
    ) = analytics.forEach { it.tagDeeplink(scheme, host, path, params, deepLinkValue, universalLinkValue) }
}
