/*
 * Groups MotionEvents under one fixed timestamp. The list starts empty, and getEvents returns it
 * directly for in-place changes.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchEventBatch {

    public final long timestamp;
    public ArrayList<MotionEvent> events;

    /**
     * Boxes the primitive timestamp into a Long.
     */
    public final Long getTimestamp() {
        return timestamp;
    }

    public final ArrayList<MotionEvent> getEvents() {
        return events;
    }

    public TouchEventBatch(long timestamp) {
        this.timestamp = timestamp;
        this.events = new ArrayList<>();
    }

}
