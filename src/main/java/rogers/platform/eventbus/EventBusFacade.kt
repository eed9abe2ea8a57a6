/*
 * Dispatches events by name through one PublishSubject per name, created lazily on register and
 * dropped on unregister.
 */
package rogers.platform.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class EventBusFacade {
    private val subjects: ConcurrentMap<String, PublishSubject<Event>> = ConcurrentHashMap()

    fun postEvent(event: Event) {
        // With no subject for the name, the event is dropped, and subscribers only ever see events
        // posted after they register.
        subjects[event.name]?.onNext(event)
    }

    fun register(eventName: String): Observable<Event> {
        return subjects.getOrPut(eventName) { PublishSubject.create() }
    }

    fun unregister(eventName: String) {
        subjects.remove(eventName)
    }
}
