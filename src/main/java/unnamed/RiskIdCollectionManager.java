/*
 * Runs the device and root-detection collectors when the risk SDK's enabled flag or collection
 * ignore list changes, throttled by a stored send time. The process-wide singleton first sets any
 * active task's state to 4 under that task's lock. startCollectors then records the send time,
 * seeds an EventQueue with a "device" entry and, under the same lock, moves a new CollectionTask
 * from state 1 to 2 before handing the collectors to BaseTask.executor. onQueueChanged sets
 * shouldCollect from the result of triggerData, and that flag gates later starts.
 */
package unnamed;

import android.content.Context;

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel;
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;
import com.ts.coresdk.TSSharedPreferencesSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class RiskIdCollectionManager implements RiskIdConfigManager.ConfigChangeCallback, ConfigListener {

    public final Context appContext;
    public final HashMap collectors;
    public CollectionTask activeRun;
    public boolean shouldCollect;
    /**
     * Created lazily from the first caller's context.
     */
    public static RiskIdCollectionManager instance;

    /**
     * Later calls return the first instance, whatever context they pass.
     */
    public static RiskIdCollectionManager getInstance(Context context) {

        if (instance == null) {
            instance = new RiskIdCollectionManager(context);
        }

        return instance;
    }

    @Override
    public final void onChangesDetected(Context context, ArrayList<RiskIdConfigManager.ConfigChange> changedProperties) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp.INSTANCE, "Received config changes callback.");

        // Changes to any other property return here, after the first log line.
        if (!changedProperties.contains(RiskIdConfigManager.ConfigChange.SDKEnabled) && !changedProperties.contains(RiskIdConfigManager.ConfigChange.SdkDeviceDataCollectionIgnoreList)) {
            return;
        }
        TSLog.d(appContext, TSModuleInfoRiskIDImp.INSTANCE, "SDK enables state changed or SdkDeviceDataCollectionIgnoreList changed.");

        // The old task is only marked with state 4, not cleared, and the lock matches the one
        // startCollectors holds when moving a task from 1 to 2.
        BaseTask session = this.activeRun;
        if (session != null) {
            synchronized (session) {
                session.state = 4;
            }

            TSLog.d(appContext, TSModuleInfoRiskIDImp.INSTANCE, "StaticCollectionManager collectors stopped");
        }

        // No restart happens unless the config manager reports active, so a disabled SDK leaves
        // the previous task stopped.
        if (RiskIdConfigManager.Companion.getInstance(appContext).isActive()) {
            TSRiskIDConfigurationModel config = RiskIdConfigManager.Companion.getInstance(appContext).getConfig();
            Long intervalMillis = null;
            if (config != null) {
                intervalMillis = config.getStaticDataInterval();
            }

            // A missing interval means no throttle, and a run starts whenever shouldCollect is
            // still true.
            if (intervalMillis == null) {
                if (this.shouldCollect) {
                    TSLog.d(appContext, TSModuleInfoRiskIDImp.INSTANCE, "Starting StaticCollectionManager collectors");
                    startCollectors();
                }
            } else {
                TSSharedPreferencesSDK preferences = TSSharedPreferencesSDK.INSTANCE;
                Long lastTime = preferences.getLong(appContext, TSModuleInfoRiskIDImp.INSTANCE.subSystemName(), "sendTimeKey", -1L);
                // A stored -1 means the key was never written. Example: with an interval of 60000
                // and a last send 30000 ms ago, 30000 is not above 60000, so the run is skipped
                // and an error is logged.
                if (lastTime == -1L || System.currentTimeMillis() - lastTime > intervalMillis) {
                    if (this.shouldCollect) {
                        TSLog.d(appContext, TSModuleInfoRiskIDImp.INSTANCE, "Starting StaticCollectionManager collectors");
                        startCollectors();
                    }
                } else {
                    TSLog.e(appContext, TSModuleInfoRiskIDImp.INSTANCE, "Not enough time passed since last time data was collected", null);
                }
            }
        }
    }

    @Override
    public final void onNoChanges() {
    }

    public RiskIdCollectionManager(Context context) {
        this.collectors = new HashMap();
        Collections.synchronizedList(new ArrayList());
        this.shouldCollect = true;

        // The singleton keeps the application context rather than the caller's context.
        this.appContext = context.getApplicationContext();

        DeviceCollector deviceCollector = new DeviceCollector(context);
        RootDetectionCollector rootDetection = new RootDetectionCollector(context);

        // Map keys make each collector appear once, and startCollectors copies the values for
        // every run.
        this.collectors.put("device", deviceCollector);
        this.collectors.put("root_detection", rootDetection);
    }

    public final void startCollectors() {
        TSSharedPreferencesSDK preferences = TSSharedPreferencesSDK.INSTANCE;
        Context context = this.appContext;
        TSModuleInfoRiskIDImp moduleInfo = TSModuleInfoRiskIDImp.INSTANCE;
        String subSystemName = moduleInfo.subSystemName();
        // The time is written before the empty check, so even a run with no collectors resets the
        // throttle window in onChangesDetected.
        preferences.putLong(context, subSystemName, "sendTimeKey", System.currentTimeMillis());
        EventQueue event = new EventQueue();
        EventCollector.JsonObjectBuilder builder = new EventCollector.JsonObjectBuilder();

        // Each run's queue starts with a "device" entry stamped now, sharing the builder given to
        // the task.
        EventCollector.TimedEvent entry = new EventCollector.TimedEvent("device", Long.valueOf(System.currentTimeMillis()), builder);

        event.items.add(entry);
        if (!this.collectors.isEmpty()) {
            // The manager acts as both owner and listener.
            CollectionCallbackWrapper callback = new CollectionCallbackWrapper(this, this, event);

            // This replaces the earlier task without stopping it; only onChangesDetected sets the
            // old one to 4.
            this.activeRun = new CollectionTask(this.appContext, callback, builder);
            ArrayList collectorList = new ArrayList(this.collectors.values());

            // The array is a snapshot, so later map changes do not touch this run.
            Collector[] localCollectors = (Collector[]) collectorList.toArray(new Collector[collectorList.size()]);
            CollectionTask session = this.activeRun;

            // Only a session still in its initial state is moved to running and started
            synchronized (session) {
                if (session.state == 1) {
                    session.state = 2;
                    // The CollectorTask receives the array snapshot, not the map.
                    BaseTask.executor.execute(new CollectorTask(session, localCollectors));
                }
            }
        } else {
            TSLog.e(this.appContext, moduleInfo, "No collectors to run!", null);
            // Even with nothing to run, the listener fires with an empty queue, so shouldCollect
            // is still refreshed.
            this.onQueueChanged(new EventQueue());
        }

    }

    @Override
    public final void onQueueChanged(EventQueue queue) {
        // A true result from triggerData sets shouldCollect to false and blocks config-driven
        // restarts until a later call returns false.
        this.shouldCollect = !TSEventsManager.Companion.getInstance(this.appContext).triggerData(queue, SessionTokenManager.INSTANCE.getEventCallback());
    }

}
