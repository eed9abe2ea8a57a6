package rogers.platform.common.network

import android.content.BroadcastReceiver
import android.content.Intent
import android.net.ConnectivityManager
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/**
 * The app hears a connectivity change: the system finds the app's receiver for it (the manifest's) and delivers it
 * as Android does (Robolectric doesn't deliver broadcasts to a binary manifest's receivers), and the receiver handles it.
 */
class NetworkMonitorJobTest : AppJobTest() {
    @Test
    fun aConnectivityChangeReachesTheNetworkMonitor() {
        signIn()
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        val receiver = app.packageManager.queryBroadcastReceivers(change, 0).single().activityInfo.name
        (Class.forName(receiver).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, change)
        assertTrue(ShadowLog.getLogs().any { it.msg == "Connection restored" })
    }
}
