/*
 * Emits a fragment_load event each time a fragment attaches, keyed by application package and
 * fragment class name. An attach whose key and millisecond time match an entry already in the seen
 * set is dropped. The insertion-ordered set is pruned after each emitted event of entries more
 * than ten milliseconds old.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

import com.obridex.accountprotection.collection.dynamic.InteractionCollector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.util.LinkedHashSet;

@RequiresApi(26)
public final class FragmentAttachTracker extends FragmentManager.FragmentLifecycleCallbacks {
    public final Collector.CollectorListener listener;
    public final LinkedHashSet<String> seenEvents;

    public FragmentAttachTracker(Collector.CollectorListener listener) {
        this.listener = listener;
        this.seenEvents = new LinkedHashSet<>();
    }

    @Override
    @Deprecated
    public final void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        long currentTime = System.currentTimeMillis();
        // A null fragment or context puts the text "null" into the key, for example
        // "null.HomeFragment".
        String fragmentName = fragment != null ? fragment.getClass().getSimpleName() : null;
        String packageName =context != null && context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : null;
        String eventKey = packageName + "." + fragmentName;

        // Adding the time means a repeat is filtered only within the same millisecond:
        // com.app.Home at 1000 seen twice is dropped, while 1000 then 1001 emits both.
        String timedKey = eventKey + "_" + currentTime;

        if (seenEvents.add(timedKey)) {
            if (context != null) {
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Fragment " + fragmentName + " is Attached");
            }

            // The event carries the type, the attach time and the package-and-class key.
            InteractionCollector.LocationEvent event = new InteractionCollector.LocationEvent(
                    "fragment_load",
                    currentTime,
                    eventKey
            );

            if (listener != null) {
                listener.onEvent(event);
            }

            long cookieWindow = 10;

            // With currentTime 1000 the cutoff is 990, so entries stamped 989 or earlier are
            // removed and 990 onward stay.
            final long cutoff = currentTime - cookieWindow;
            // Keys end in "_<time>"; a key without a readable time counts as stale.
            seenEvents.removeIf(key -> {
                // The time is read from the last underscore-separated part, so underscores in
                // package or class names do not break parsing.
                String[] parts = key.split("_");
                try {
                    return Long.parseLong(parts[parts.length - 1].trim()) < cutoff;
                } catch (NumberFormatException e) {
                    return true;
                }
            });
        } else if (context != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Duplicate event filtered: " + eventKey + " at " + currentTime);
        }
    }
}
