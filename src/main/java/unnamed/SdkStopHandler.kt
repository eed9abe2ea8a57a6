/*
 * Handles stop requests that are counted per calling package: each call removes its caller's short
 * package name from PackageNameUtilsKt.knownPrefixes, and only when that set becomes empty is the
 * RiskIdConfigManager instance marked stopped. If that flips isActive, a configurationUpdated
 * broadcast carrying a single SDKEnabled change goes to ConfigurationDataListenerBR, the same
 * change kind used when the enablement flag differs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obridex.accountprotection.TSAccountProtectionExtensionInterface
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.stopsdk.StopSDKInterface
import com.ts.coresdk.TSLog

/**
 * Handles the SDK stop functionality for full SDK stop
 */
internal class SdkStopHandler(private val context: Context): StopSDKInterface, TSAccountProtectionExtensionInterface {
    override fun stopSDK() {
        // Frame 3 of the stack is taken as the caller of stopSDK, and its class name decides which
        // prefix is released.
        val clazz = Thread.currentThread().stackTrace[3].className

        // remove the caller from the active initializers
        PackageNameUtilsKt.knownPrefixes.remove(PackageNameUtilsKt.shortPackageName(clazz))


        val monitor = RiskIdConfigManager.getInstance(context)
        val appContext = monitor.appContext

        // While any other prefix is still registered, the stop only removes this caller and leaves
        // the SDK running.
        if (PackageNameUtilsKt.knownPrefixes.size == 0) {
            val prevState = monitor.isActive()
            // stop everything
            monitor.stopped = true

            // The broadcast goes out only on a real transition, so a repeated stop or an already
            // inactive monitor sends nothing.
            if (prevState != monitor.isActive()) {
                val changes = arrayListOf(
                    RiskIdConfigManager.ConfigChange.SDKEnabled
                )
                // A failed broadcast is logged and not rethrown, because the stopped flag has
                // already been set.
                try {
                    val intent = Intent(appContext, ConfigurationDataListenerBR::class.java)
                    intent.action = "configurationUpdated"
                    val bundle = Bundle()
                    bundle.putDataChangedList(changes)
                    intent.putExtras(bundle)
                    appContext.sendBroadcast(intent)
                } catch (e: Throwable) {
                    e.message?.let { message ->
                        TSLog.e(appContext, TSModuleInfoRiskIDImp, message, e)
                    }
                }
            }
        }
    }
}
