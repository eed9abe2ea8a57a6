/*
 * Restarts interaction collection when the risk configuration changes in ways that affect it. On a
 * config-change callback it stops the interaction collector by unregistering its lifecycle
 * handler, then starts it again with a forwarding listener only if the config manager reports the
 * SDK active. One shared instance is created lazily by getInstance, and the paused flag suppresses
 * restarts. The queue-change and no-change callbacks do nothing.
 */
package unnamed;

import android.content.Context;

import com.obridex.accountprotection.collection.dynamic.ActivityLifecycleCallbacksHandler;
import com.obridex.accountprotection.collection.dynamic.InteractionCollector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.ArrayList;

public final class CollectionManager implements RiskIdConfigManager.ConfigChangeCallback, ConfigListener {
    public final InteractionCollector collectorManager;
    public final Context appContext;
    public Boolean paused = false;

    @Override
    public final void onChangesDetected(final Context context, ArrayList<RiskIdConfigManager.ConfigChange> changeset) {
        TSLog.d(this.appContext, TSModuleInfoRiskIDImp.INSTANCE, "Received config changes callback.");
        // While paused, every change set is ignored, including ones that would otherwise restart
        // collection.
        if (this.paused) {
            return;
        }
        // Only the SDK-enabled flag or the device-event ignore list needs a restart; a change set
        // holding neither leaves collectors running untouched.
        boolean restartIfNeeded = changeset.contains(RiskIdConfigManager.ConfigChange.SDKEnabled) || changeset.contains(RiskIdConfigManager.ConfigChange.DeviceEventDataCollectionIgnoreList);
        if (restartIfNeeded) {
            TSLog.d(this.collectorManager.context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> stop collecting");
            InteractionCollector collector = this.collectorManager;
            // Stopping means unregistering the lifecycle handler; if none was registered there is
            // nothing to stop.
            ActivityLifecycleCallbacksHandler lifecycleHandler = collector.lifecycleHandler;
            if (lifecycleHandler != null) {
                lifecycleHandler.unregister();
            }

            TSLog.d(this.appContext, TSModuleInfoRiskIDImp.INSTANCE, "DynamicCollectionManager stopped");
            // Collection restarts only when the config says the SDK is active, so a change that
            // disables the SDK leaves it stopped.
            if (RiskIdConfigManager.Companion.getInstance(this.appContext).isActive()) {
                TSLog.d(this.appContext, TSModuleInfoRiskIDImp.INSTANCE, "starting DynamicCollectionManager collectors");
                this.collectorManager.collect(null, new EventForwardingListener(this));
            }
        }

        return;
    }

    public CollectionManager(Context context) {
        this.collectorManager = new InteractionCollector(context);
        // Keeps the application context rather than the caller's, so the static instance does not
        // hold on to an activity.
        Context myContext = context.getApplicationContext();
        this.appContext = myContext;
    }

    /**
     * Creates the instance on the first call; later calls return that same instance whatever
     * context they pass.
     */
    public static CollectionManager getInstance(final Context context) {
        if (instance == null) {
            instance = new CollectionManager(context);
        }
        return instance;
    }

    public static CollectionManager instance;

    @Override
    public final void onQueueChanged(EventQueue queue) {

    }

    @Override
    public final void onNoChanges() {

    }
}
