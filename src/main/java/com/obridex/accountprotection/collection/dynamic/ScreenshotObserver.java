/*
 * Watches one file or directory for creation events and reports each one as a screenshot
 * interaction to the collector listener. The location given at construction is attached to every
 * event, and the created file's name becomes its fileName. As with any FileObserver, events arrive
 * only after startWatching is called.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.os.FileObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.File;

import unnamed.Collector;

public final class ScreenshotObserver extends FileObserver {
    public final Context context;
    public final String location;
    public final Collector.CollectorListener callback;

    public ScreenshotObserver(final @NonNull File file, final @NonNull Context context, final @NonNull String location, final @NonNull Collector.CollectorListener callback) {
        // CREATE is the only event in the watch mask.
        super(file, FileObserver.CREATE);
        this.context = context;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public final void onEvent(final int event, final @Nullable String fileName) {
        // The bit test keeps other flags that may be combined into event from blocking a creation
        // report.
        if ((event & FileObserver.CREATE) != 0) {
            // The current time in milliseconds is passed as the event's duration argument.
            final long duration = System.currentTimeMillis();
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Screenshot was taken: " + fileName);
            final InteractionCollector.ScreenshotEvent screenshot = new InteractionCollector.
                    ScreenshotEvent(duration, this.location, fileName);
            // Each creation produces one event, so several files created together give several
            // screenshot events.
            callback.onEvent(screenshot);
        }
    }
}
