/*
 * Starts process-wide services once. The first call to start initialises agent injection and
 * begins feeding network status into the injected provider. start is synchronized and guarded by
 * an atomic flag, so later calls return at once. The flag is set only after both steps finish, so
 * if either throws, a later call runs them again.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatus
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("MissingPermission") // the permission is checked manually before registering the network callback
/*
 * This is SINGLETON that deals with "daemons/services/heavyweight" that should not be started multiple times.
 * Beyond registering the network observer, it inits the AgentInjection.
 */
internal object SessionReplayServiceManager {
    /**
     * Becomes true only after a start call completes both steps.
     */
    private val started = AtomicBoolean(false)

    internal fun observeNetworkStatus(context: Context, networkStatusProvider: NetworkStatusProvider) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (context.packageManager.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.packageName)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // NO_CONNECTION is set only when there is no active network at registration; otherwise
            // the status keeps its current value until the callback reports.
            if (cm.activeNetwork == null) networkStatusProvider.networkStatus = NetworkStatus.NO_CONNECTION
            cm.registerDefaultNetworkCallback(object : NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    val online = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    val unmetered = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    // The second argument is "metered". For example, internet over an unmetered
                    // network gives getNetworkStatus(true, false), and internet over a metered
                    // network gives (true, true).
                    networkStatusProvider.networkStatus = NetworkStatus.getNetworkStatus(online, !unmetered)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Losing the default network always reports NO_CONNECTION.
                    networkStatusProvider.networkStatus = NetworkStatus.NO_CONNECTION
                }
            })
        } else {
            // Without the permission no callback is registered, and the status is fixed at online
            // and metered.
            networkStatusProvider.networkStatus = NetworkStatus.getNetworkStatus(true, true)
        }
    }

    @Synchronized
    internal fun start(application: Application) {
        // Returns early once a start has completed.
        if (started.get()) return
        AgentInjection.init(application.applicationContext)
        observeNetworkStatus(application, AgentInjection.get().networkStatusProvider)
        // Set last, so the flag is true only if both steps above returned normally.
        started.set(true)
    }
}
