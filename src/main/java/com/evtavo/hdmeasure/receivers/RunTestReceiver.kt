package com.evtavo.hdmeasure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evtavo.hdmeasure.helpers.RunTestHelper
import com.evtavo.hdmeasure.service.GeofenceIntentService

/**
 * Target of the test alarms (ReceiverHelper.registerExactAlarm with id 10): hands the alarm to
 * RunTestHelper, which runs the tests due and sets the next alarm back to this receiver; geofence
 * exits go to GeofenceIntentService.
 */
class RunTestReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        RunTestHelper.onReceive(context, intent, RunTestReceiver::class.java, GeofenceIntentService::class.java)
    }
}
