/*
 * Contract for a named collector that fills a payload and reports events through a listener,
 * returning a boolean that CollectorJob uses to decide whether to count it finished.
 */
package unnamed;

public interface Collector {
    boolean collect(EventCollector.JsonObjectBuilder payload, final CollectorListener listener);

    public interface CollectorListener {
        void onEvent(EventCollector.TimedEvent event);
    }

    public String getName();
}
