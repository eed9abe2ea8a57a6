/*
 * Runnable that, when run, passes the stored RoomTrackingLiveData to one of two static hooks
 * chosen by the selector.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class RoomLiveDataRunnable implements Runnable {
    public final int selector;
    public final RoomTrackingLiveData liveData;

    public RoomLiveDataRunnable(RoomTrackingLiveData liveData, int selector) {
        this.selector = selector;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        // Selector 0 runs a, and all other values run b.
        switch (this.selector) {
            case 0:
                RoomTrackingLiveData.a(this.liveData);
                return;
            default:
                RoomTrackingLiveData.b(this.liveData);
                return;
        }
    }
}
