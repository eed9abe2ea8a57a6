/*
 * Forwards a fire-once event to one of two static Braze handlers, along with the callback, both
 * refs and the Braze instance; kind picks the handler and the type the event is cast to.
 */
package unnamed

import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback
import com.braze.events.internal.b
import kotlin.jvm.internal.Ref

class BrazeBannersSubscriber(
    private val callback: IValueCallback,
    private val bannerRef: Ref.ObjectRef<*>,
    private val eventRef: Ref.ObjectRef<*>,
    private val braze: Braze,
    private val kind: Int,
) : IFireOnceEventSubscriber<Any> {
    override fun trigger(event: Any) {
        // Kind 0 expects a BannersUpdatedEvent and any other kind expects type b. An event of the
        // wrong type fails the cast with a ClassCastException.
        if (kind == 0) {
            Braze.Y(callback, bannerRef, eventRef, braze, event as BannersUpdatedEvent)
        } else {
            Braze.I2(callback, bannerRef, eventRef, braze, event as b)
        }
    }
}
