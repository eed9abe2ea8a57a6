package rogers.platform.eventbus

/**
 * Something posted on the [EventBusFacade]. Subscribers register for its [name]; subclasses carry
 * the payload.
 */
open class Event(val name: String) {
    override fun toString(): String = "Event(name=$name)"
}
