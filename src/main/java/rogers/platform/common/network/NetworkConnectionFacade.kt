/*
 * Entry points for creating and releasing the connectivity monitor with the application context;
 * each method throws NullPointerException.
 */
package rogers.platform.common.network

import android.content.Context

/**
 * Facade over the device's network connectivity monitor.
 *
 */
public class NetworkConnectionFacade {

    public fun createMonitor(appContext: Context) {
        throw NullPointerException()
    }

    public fun releaseMonitor(appContext: Context) {
        throw NullPointerException()
    }

    public companion object
}
