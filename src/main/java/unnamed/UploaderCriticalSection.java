/*
 * Critical section that writes one next-call time for a transport context to the uploader's event
 * store. The time is computed when execute runs, not when the object is constructed.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Records the next call time for a transport context, relative to the uploader's clock.
 */
public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final long millis;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, long millis) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.millis = millis;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // millis is an offset added to uploader.g.getTime(). For example, millis 5000 with a
        // reading of 1000000 records 1005000.
        this.uploader.eventStore.recordNextCallTime(this.transportContext, this.millis + this.uploader.g.getTime());
        // The critical section produces no result, so it returns null.
        return null;
    }

}
