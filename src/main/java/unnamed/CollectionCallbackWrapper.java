/*
 * A plain holder built by RiskIdCollectionManager.startCollectors for each run, carrying the
 * manager, its listener and that run's event queue.
 */
package unnamed;

public final class CollectionCallbackWrapper {

    public final ConfigListener callback;
    public final RiskIdCollectionManager owner;
    public final EventQueue queue;

    public CollectionCallbackWrapper(RiskIdCollectionManager owner, ConfigListener callback, EventQueue queue) {
        this.owner = owner;
        this.callback = callback;
        this.queue = queue;
    }

}
