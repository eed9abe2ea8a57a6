/*
 * Coordinates one collection run: it submits each collector as a CollectorJob to the shared
 * executor, waits up to six seconds for the jobs to count down a common latch, then posts
 * completion to the main thread. There it notifies the callback with its queue and clears the
 * owner's active run unless the task's state is 4, and in every case sets the state to 3.
 */
package unnamed;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class CollectorTask implements Runnable {
    public final Object[] collectors;
    public final CollectionTask runner;

    public CollectorTask(CollectionTask runner, Object[] collectors) {
        this.runner = runner;
        this.collectors = collectors;
    }

    @Override
    public final void run() {
        CollectionTask thisRunner = this.runner;
        Object[] thisCollectors = this.collectors;
        // The array's runtime type must be Collector[]; any other Object[] fails here with
        // ClassCastException.
        Collector[] collectorArray = (Collector[]) thisCollectors;
        TSLog.d(thisRunner.context, TSModuleInfoRiskIDImp.INSTANCE, "Starting task with " + collectorArray.length + " collectors");
        // One latch count per collector; each job counts down at most once.
        CountDownLatch latch = new CountDownLatch(collectorArray.length);
        int length = collectorArray.length;
        boolean notTerminated = false;
        int i = 0;
        Boolean finalResult;
        while (true) {
            if (i >= length) {
                try {
                    // The wait ends after six seconds even if some jobs have not counted down, and
                    // whether it timed out is not recorded.
                    latch.await(6L, TimeUnit.SECONDS);
                    TSLog.d(thisRunner.context, TSModuleInfoRiskIDImp.INSTANCE, "All collectors completed");
                    TaskExecutor executor = BaseTask.executor;
                    synchronized (executor.executor) {
                        // The run result is true only while the shared executor is not terminated;
                        // it is read under the executor's lock.
                        notTerminated = !executor.executor.isTerminated();
                    }
                } catch (InterruptedException e) {
                    TSLog.e(thisRunner.context, TSModuleInfoRiskIDImp.INSTANCE, "Thread was interrupted!", e);
                }
                // If the wait was interrupted, notTerminated keeps its false default, so the
                // result is false.
                finalResult = notTerminated;
                break;
            }
            Collector collector = collectorArray[i];
            TSLog.d(thisRunner.context, TSModuleInfoRiskIDImp.INSTANCE, "Executing collector " + collector.toString());
            // If the executor refuses a job, submission stops with a false result; jobs already
            // submitted keep running and the latch is not awaited.
            if (!BaseTask.executor.execute(new CollectionTask.CollectorJob(thisRunner.context, latch, collector, thisRunner.payload))) {
                finalResult = Boolean.FALSE;
                break;
            }
            i++;
        }
        // Posting to the main Handler runs the callback and the state change on the UI thread,
        // whichever worker ran this method.
        BaseTask.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                CollectorTask task = CollectorTask.this;
                CollectionTask collection = task.runner;
                // State 4 suppresses the callback, so such a run ends silently but still moves to
                // state 3.
                if (collection.state != 4) {
                    CollectionCallbackWrapper callback = collection.callback;
                    callback.callback.onQueueChanged(callback.queue);
                    callback.owner.activeRun = null;
                }
                task.runner.state = 3;
            }
        });
    }
}
