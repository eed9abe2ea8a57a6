/*
 * Holds queued events in a synchronized list; resetItems swaps in a new list, so a reference taken
 * earlier from getItems keeps the old contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventQueue {
    public List items;

    public EventQueue() {
        this.resetItems();
    }

    public final List getItems() {
        return this.items;
    }

    public final void resetItems() {
        this.items = Collections.synchronizedList((List)(new ArrayList()));
    }
}
