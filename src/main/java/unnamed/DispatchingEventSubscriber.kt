/*
 * Implements a Braze event subscriber whose trigger behaviour depends on kind, using two captured
 * values. Kinds 1 and 2 pass the list view, the feed update and the fragment to a fragment helper.
 * Any other kind converts content cards for a captured callback.
 */
package unnamed

import android.widget.ListView
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.FeedUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import java.util.concurrent.Semaphore
import rogers.platform.sdk.braze.BrazeFacade

// Shared event subscriber body; [kind] selects which captured values are used.
class DispatchingEventSubscriber(private val kind: Int, private val first: Any?, private val second: Any?) : IEventSubscriber<Any> {
    override fun trigger(event: Any) {
        when (kind) {
            // For kind 0, the incoming event is cast to Throwable and passed along with the
            // semaphore.
            0 -> com.braze.events.a.a(first as com.braze.events.a, second as Semaphore, event as Throwable)
            1 -> {
                val fragment = first as BrazeFeedFragment
                BrazeFeedFragment.f(second as ListView, event as FeedUpdatedEvent, fragment)
            }
            2 -> {
                val fragment = first as BrazeXamarinFormsFeedFragment
                BrazeXamarinFormsFeedFragment.e(second as ListView, event as FeedUpdatedEvent, fragment)
            }
            else -> (first as (Any?) -> Any?).invoke(BrazeFacade.convertCards((event as ContentCardsUpdatedEvent).allCards))
        }
    }
}
