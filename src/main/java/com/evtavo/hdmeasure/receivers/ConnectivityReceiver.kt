/*
 * When a connectivity broadcast reports that a mobile network has disconnected, schedules an exact
 * alarm for RunTestReceiver, labelled as a network-disconnect test.
 */
package com.evtavo.hdmeasure.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.evtavo.hdmeasure.helpers.ReceiverHelper

class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return

        val bundle = intent.extras
        if (bundle != null) {
            val nwInfo = bundle.getParcelable<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)

            if (nwInfo != null)
                // Wi-Fi drops and other connection states are ignored, and only a mobile
                // disconnect leads to a test run.
                if (nwInfo.state == NetworkInfo.State.DISCONNECTED && nwInfo.type == ConnectivityManager.TYPE_MOBILE) {

                    val contextApplication = context.applicationContext
                    ReceiverHelper.registerExactAlarm(contextApplication, RunTestReceiver::class.java, 10, 0, "test - network disconnect", 140)
                }
        }
    }

    companion object {
        private val TAG = "ConnectivityReceiver"
    }
}
