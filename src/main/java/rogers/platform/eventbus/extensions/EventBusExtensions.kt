package rogers.platform.eventbus.extensions

import rogers.platform.eventbus.Event

// Forwards only events of type T to the block
inline fun <reified T> registerAndSubscribe(crossinline block: (T) -> Unit): (Event) -> Unit = { event ->
    if (event is T) block(event)
}
