/*
 * Performs the one-time startup of the risk configuration while holding the manager's mutex. If
 * status is still 1, it starts fetching the device key pair in the caller's scope, asks the store
 * to refresh, and sets status to 2 so later calls do nothing.
 */
package unnamed

import android.content.Context
import com.obridex.accountprotection.collection.configuration.providers.TSDevicePairKeyProvider
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ConfigInitializer(private val manager: RiskIdConfigManager) {

    suspend fun initialize(coroutineScope: CoroutineScope) {
        try {
            val context: Context = manager.appContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "Risk configuration initialized")
            manager.mutex.lock()
            try {
                if (manager.status == 1) {
                    // The fetch runs concurrently, and ConfigModelCollector awaits this Deferred
                    // when a configuration model arrives.
                    manager.pendingKeyPair = coroutineScope.async {
                        TSDevicePairKeyProvider.fetchDevicePairKey(context)
                    }
                    manager.pairRepository.refreshConfiguration()
                    manager.status = 2
                }
            } finally {
                manager.mutex.unlock()
            }
        } catch (th: Throwable) {
            val message = th.message
            if (message != null) {
                TSLog.e(manager.appContext, TSModuleInfoRiskIDImp, message, th)
            }
        }
    }
}
