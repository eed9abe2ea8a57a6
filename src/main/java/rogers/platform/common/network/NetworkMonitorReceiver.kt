/*
 * A broadcast receiver that checks the active network on each broadcast and posts a
 * NetworkConnectionEvent with the result, but only when the receiving context also implements
 * EventBusSupport.
 */
package rogers.platform.common.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import rogers.platform.common.utils.Logger
import rogers.platform.eventbus.EventBusSupport

/**
 * Network connection monitor to check the connectivity state of the device.
 *
 */
class NetworkMonitorReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        (context?.getSystemService(Context.CONNECTIVITY_SERVICE)
                as? ConnectivityManager)?.let { connectivityManager ->
            connectivityManager.activeNetworkInfo?.let {
                if (it.isConnected) {
                    Logger.i { "Connection restored" }
                    (context as? EventBusSupport)?.postEvent(NetworkConnectionEvent(true))
                    // Returning here keeps the lost-connection path below from also running.
                    return
                }
            }
        }
        // Reached on a null context, a missing ConnectivityManager, no active network or a
        // disconnected one, and each of these counts as lost.
        Logger.i { "Connection lost" }
        (context as? EventBusSupport)?.postEvent(NetworkConnectionEvent(false))
    }
}
