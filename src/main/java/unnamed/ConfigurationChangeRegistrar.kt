/*
 * Hands a caller's requested change kinds, together with the change list given at construction and
 * the callback, to checkChanges on the RiskIdConfigManager instance for the context.
 */
package unnamed

import android.content.Context
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.RiskIdConfigManager.ConfigChangeCallback
import unnamed.RiskIdConfigManager.ConfigChange

internal class ConfigurationChangeRegistrar(
    private val changes: ArrayList<ConfigChange>) {

    fun registerForChanges(context: Context?,
                           requestChanges: ArrayList<ConfigChange>,
                           configurationChangedCallback: ConfigChangeCallback) {
        // A null context makes the call a no-op: nothing is logged and the callback is never
        // handed on.
        context?.let {
            TSLog.d(context, TSModuleInfoRiskIDImp, "register for changes $requestChanges")

            val monitor = RiskIdConfigManager.getInstance(context)
            monitor.checkChanges(changes, requestChanges, configurationChangedCallback)
        }
    }
}
