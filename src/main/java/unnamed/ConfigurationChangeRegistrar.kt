package unnamed

import android.content.Context
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.RiskIdConfigMonitor.ChangeCallback
import unnamed.RiskIdConfigMonitor.ConfigChange

internal class ConfigurationChangeRegistrar(
    private val changes: ArrayList<ConfigChange>) {

    fun registerForChanges(context: Context?,
                           requestChanges: ArrayList<ConfigChange>,
                           configurationChangedCallback: ChangeCallback) {
        // A null context makes registration a no-op and the callback is never passed on.
        context?.let {
            TSLog.d(context, TSModuleInfoRiskIDImp, "register for changes $requestChanges")

            val monitor = RiskIdConfigMonitor.getInstance(context)
            // The monitor checks the changes held by this registrar against the ones requested
            // here.
            monitor.checkChanges(changes, requestChanges, configurationChangedCallback)
        }
    }
}
