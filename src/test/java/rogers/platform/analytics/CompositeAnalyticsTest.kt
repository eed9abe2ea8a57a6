package rogers.platform.analytics

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test

class CompositeAnalyticsTest {

    private class Recorder(private val name: String, private val log: MutableList<String>) : AndroidAnalytics {
        override fun initialize() { log += "$name init" }
        override fun tagView(event: Analytics.Event) { log += "$name view ${event.eventName}" }
        override fun tagEvent(event: Analytics.Event) { log += "$name event ${event.eventName}" }
        override fun activityResume(activity: Activity) {}
        override fun activityPause(activity: Activity) {}
        override fun newIntent(activity: Activity, intent: Intent) {}
        override fun tagDeeplink(scheme: String, host: String, path: List<String>?, params: Map<String, String>, deepLinkValue: String, universalLinkValue: String) {
            log += "$name link $scheme://$host"
        }
    }

    @Test
    fun everyCallReachesEachTrackerInOrder() {
        val log = mutableListOf<String>()
        val composite = CompositeAnalytics(Recorder("a", log), Recorder("b", log))
        val event = object : Analytics.Event {
            override val eventName = "home"
            override val eventAttributes = emptyMap<String, String>()
            override val signedIn = true
        }

        composite.initialize()
        composite.tagView(event)
        composite.tagEvent(event)
        composite.tagDeeplink("app", "usage", null, emptyMap(), "d", "u")

        assertEquals(
            listOf("a init", "b init", "a view home", "b view home", "a event home", "b event home", "a link app://usage", "b link app://usage"),
            log
        )
    }
}
