package com.evtavo.hdmeasure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Switched on with the other measurement receivers (HDMeasure.enableReceivers): when the battery
 * runs low, a test run in progress is told to stop (RunTests listens for the local ACTION_STOP_TESTS).
 */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BATTERY_LOW) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_STOP_TESTS))
        }
    }

    companion object {
        const val ACTION_STOP_TESTS = "com.evtavo.hdmeasure.TestRunService.ACTION_STOP_TESTS"
    }
}
