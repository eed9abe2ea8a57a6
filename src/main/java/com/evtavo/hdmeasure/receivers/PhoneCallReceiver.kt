/*
 * Tracks phone call state to change how tests run during calls. Ringing or off-hook sends
 * RunTestReceiver a broadcast carrying the faster-update extra, guarded by the shared inCall flag.
 * Idle reschedules the regular test alarm, sends a local stop-tests broadcast and clears the flag.
 * inCall lives in the companion object so it carries over between broadcasts, each of which may
 * reach a new receiver instance.
 */
package com.evtavo.hdmeasure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evtavo.hdmeasure.helpers.ReceiverHelper

class PhoneCallReceiver : BroadcastReceiver() {

    private val TAG = "PhoneCallReceiver"
    private var context: Context? = null

    private fun startFasterUpdate() {
        // Ringing followed by off-hook would otherwise send the faster-update broadcast twice for
        // one call.
        if (inCall) return

        val callIntent = Intent(context, RunTestReceiver::class.java)
        callIntent.putExtra("com.evtavo.hdmeasure.EXTRA_FASTER_UPDATE", true)
        context!!.sendBroadcast(callIntent)

        inCall = true
    }

    private fun stopFasterUpdate() {
        ReceiverHelper.registerExactAlarm(context!!.applicationContext, RunTestReceiver::class.java, 10, 1000, "test - call end interval reset", 40)

        LocalBroadcastManager.getInstance(context!!).sendBroadcast(Intent("com.evtavo.hdmeasure.TestRunService.ACTION_STOP_TESTS"))

        inCall = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return

        this.context = context

        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: return

        if (state == TelephonyManager.EXTRA_STATE_OFFHOOK || state == TelephonyManager.EXTRA_STATE_RINGING)
            startFasterUpdate()
        else if (state == TelephonyManager.EXTRA_STATE_IDLE)
            stopFasterUpdate()
    }

    companion object {
        var inCall = false
    }
}
