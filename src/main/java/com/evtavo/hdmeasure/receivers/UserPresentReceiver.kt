package com.evtavo.hdmeasure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evtavo.hdmeasure.service.ActiveMonitorService

/**
 * Switched on with the other measurement receivers (HDMeasure.enableReceivers): when the user
 * unlocks the device, ActiveMonitorService starts its usage checks for as long as the screen is on.
 */
class UserPresentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_USER_PRESENT) {
            context.startService(Intent(context, ActiveMonitorService::class.java))
        }
    }
}
