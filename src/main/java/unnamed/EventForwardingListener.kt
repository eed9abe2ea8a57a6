/*
 * Collector listener that passes each timed event, wrapped in a one-element list, to the events
 * manager taken from the collection manager's application context.
 */
package unnamed

import com.obridex.accountprotection.collection.datamanagement.TSEventsManager

class EventForwardingListener(private val config: CollectionManager) : Collector.CollectorListener {

    override fun onEvent(item: EventCollector.TimedEvent) {
        TSEventsManager.getInstance(config.appContext).addData(listOf(item))
    }
}
