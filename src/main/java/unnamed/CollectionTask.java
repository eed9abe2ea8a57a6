/*
 * Holds what one collection run needs: the context, the callback wrapper to notify at the end, and
 * the payload handed to every collector. The nested CollectorJob runs one collector on a worker
 * thread and counts down a latch shared by all jobs of the run, so the coordinator can wait for
 * the whole batch.
 */
package unnamed;

import android.content.Context;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.concurrent.CountDownLatch;

public final class CollectionTask extends BaseTask<Collector, Boolean> {
    public final Context context;
    public final CollectionCallbackWrapper callback;
    public final EventCollector.JsonObjectBuilder payload;

    public CollectionTask(Context context ,CollectionCallbackWrapper callback, EventCollector.JsonObjectBuilder payload) {
        super();
        this.context = context;
        this.callback = callback;
        this.payload = payload;
    }


    public static final class CollectorJob implements Runnable {
        public final Context context;
        public final CountDownLatch latch;
        public final Collector collector;
        public final EventCollector.JsonObjectBuilder payload;

        public CollectorJob(Context context, CountDownLatch latch, Collector collector, EventCollector.JsonObjectBuilder payload) {
            this.context = context;
            this.latch = latch;
            this.collector = collector;
            this.payload = payload;
        }


        @Override
        public final void run() {
            try {
                 // Events raised during this collection go to a no-op listener and are discarded.
                 // A collector that returns false does not count down the latch, so the
                 // coordinator only stops waiting at its timeout.
                 if (!this.collector.collect(this.payload, new NoOpListener())) {
                    return;
                }
            }
            catch (Throwable ex) {
                // A thrown collector is logged and still counted as done; the finally block counts
                // down even if logging itself throws.
                try {
                    TSLog.e(
                            this.context,
                            TSModuleInfoRiskIDImp.INSTANCE,
                            "Failed to execute collector " + this.collector.getName(), ex);
                } finally {
                    finishCollector();
                }
                return;
            }
            finishCollector();
        }

        /**
         * The countdown happens before logging, so the logged remainder already excludes this
         * collector; with three jobs the first to finish logs 2 remain.
         */
        public final void finishCollector() {
            this.latch.countDown();
            TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Collector " + this.collector + " complete, " + this.latch.getCount() + " remain.");
        }
    }
}
