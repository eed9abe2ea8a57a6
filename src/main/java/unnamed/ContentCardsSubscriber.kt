/*
 * Routes an event-bus message by kind to one of two handlers, passing each the same card lists,
 * state, reference and callback given at construction.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.SdkDataWipeEvent
import com.braze.jetpackcompose.contentcards.e
import com.braze.jetpackcompose.contentcards.l
import kotlin.jvm.internal.Ref

class ContentCardsSubscriber(
    val tag: String,
    val contentCardsRef: Ref.ObjectRef<*>,
    val onUpdate: Function1<*, *>?,
    val cards: SnapshotStateList<*>,
    val pinnedCards: SnapshotStateList<*>,
    val refreshState: MutableState<*>,
    val kind: Int
) : IEventSubscriber<Any?> {
    /**
     * Kind 0 expects a ContentCardsUpdatedEvent and any other kind a SdkDataWipeEvent. A null
     * message, or one of the other type, makes the cast throw.
     */
    override fun trigger(message: Any?) {
        when (kind) {
            0 -> {
                l(
                    tag,
                    contentCardsRef,
                    onUpdate,
                    cards,
                    pinnedCards,
                    refreshState,
                    message as ContentCardsUpdatedEvent
                )
            }
            else -> {
                e(
                    tag,
                    contentCardsRef,
                    onUpdate,
                    cards,
                    pinnedCards,
                    refreshState,
                    message as SdkDataWipeEvent
                )
            }
        }
    }
}
