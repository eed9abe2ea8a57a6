package rogers.platform.common.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

private fun Context.activeCapabilities(): NetworkCapabilities? =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { manager ->
        manager.getNetworkCapabilities(manager.activeNetwork)
    }

/**
 * True when the active network reaches the internet.
 */
fun Context.isNetworkAvailable(): Boolean =
    activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

/**
 * True when the active network is Wi-Fi.
 */
fun Context.isWiFiNetworkConnected(): Boolean =
    activeCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

/**
 * Height of the system status bar in pixels, or 0 when the system does not say.
 */
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
