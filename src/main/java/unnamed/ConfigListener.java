/*
 * Callback that receives the event queue when it changes.
 */
package unnamed;

public interface ConfigListener {
    void onQueueChanged(EventQueue queue);
}
