/*
 * Listener that discards every event, for collectors whose events are not forwarded.
 */
package unnamed;

public final class NoOpListener implements Collector.CollectorListener {

    @Override
    public final void onEvent(EventCollector.TimedEvent event) {
    }
}
