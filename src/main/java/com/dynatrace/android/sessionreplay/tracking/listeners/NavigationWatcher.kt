package com.dynatrace.android.sessionreplay.tracking.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.dynatrace.android.sessionreplay.tracking.trackers.NavigationTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

/**
 * class that captures broadcasts that signal events involving navigation, such as a home button or recents button click
 * @param trackerFactory the factory owning the navigation tracker, in charge of sending the tracking event
 */
internal class NavigationWatcher(private val trackerFactory: TrackerFactory) {
    /**
     * Non-null once startWatch has registered a receiver, which stops repeated calls from
     * registering twice.
     */
    private var receiver: NavigationReceiver? = null

    // we only want to receive this intent event
    private val intentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    /**
     * start capturing navigation events, and forward them to the navigation tracker in the trackerFactory provided
     */
    fun startWatch(context: Context) {
        // if we're already tracking navigation events, no need to add another receiver
        if (receiver == null) {
            val receiver = NavigationReceiver(trackerFactory)
            this.receiver = receiver

            // From API 33 the flag overload is used, and RECEIVER_NOT_EXPORTED stops other apps
            // from sending broadcasts to this receiver.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(
                    receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                // Older versions have no flag overload, so the lint warning about the missing flag
                // is suppressed.
                @Suppress("UnspecifiedRegisterReceiverFlag")
                context.registerReceiver(receiver, intentFilter)
            }
        }
    }

    /**
     * object that implements the android broadcast receiver interface, to receive events from the system,
     * some of which are related to navigation (back home or open recents button clicked)
     * @param trackerFactory the factory owning the navigation tracker, in charge of sending the tracking event
     */
    internal class NavigationReceiver(private val trackerFactory: TrackerFactory) :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // the action needs to be CLOSE_SYSTEM_DIALOGS, where an extra string indicates one of backhome or recents apps
            if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                // A missing or different reason is ignored, and the event is dropped if
                // navigationTracker is null.
                when (intent.getStringExtra("reason")) {
                    "homekey" -> trackerFactory.navigationTracker?.trackNavigationEvent(NavigationTracker.NavigationType.HOME)
                    "recentapps" -> trackerFactory.navigationTracker?.trackNavigationEvent(NavigationTracker.NavigationType.RECENTS)
                }
            }
        }
    }

}
