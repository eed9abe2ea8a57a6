/*
 * Publishes RiskID configurations on a shared flow in two steps: first the cached copy from shared
 * preferences, then a fresh copy from the server, which then replaces the cache. A collector can
 * therefore see up to two emissions per refresh, with the cached one first. The cache is Gson JSON
 * stored under the riskIdConfiguration key of the riskID preferences, and read, parse and write
 * failures are swallowed rather than thrown.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.obridex.accountprotection.collection.configuration.providers.TSRiskIDConfigurationServerProvider
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSSharedPreferencesSDK
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class RiskIdConfigStore(context: Context) {
    /**
     * Keeping only the application context stops the store from holding on to a shorter-lived
     * context.
     */
    val context: Context = context.applicationContext

    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and a
     * value emitted while nobody collects is lost.
     */
    val configurationUpdates = MutableSharedFlow<TSRiskIDConfigurationModel>()
    val configurationFlow = configurationUpdates.asSharedFlow()

    suspend fun refreshConfiguration() {
        // Cached configuration first; any read or parse failure is treated as no cache
        val storedConfiguration = try {
            TSSharedPreferencesSDK.getString(context, "riskID", "riskIdConfiguration", null)
                ?.let { json ->
                    try {
                        Gson().fromJson(json, TSRiskIDConfigurationModel::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                }
        } catch (e: Throwable) {
            null
        }
        storedConfiguration?.let {
            configurationUpdates.emit(it)
        }

        // A null server result emits nothing and leaves the cached copy as it was.
        TSRiskIDConfigurationServerProvider
            .fetchConfigFromServer(context, TSRuntimeParamsManager.clientID)?.also { obj ->
                configurationUpdates.emit(obj)

                // The new model has already been emitted before this point, so a failed write only
                // leaves a stale cache for the next refresh.
                try {
                    val jsonStringObj = try {
                        Gson().toJson(obj)
                    } catch (e: Throwable) {
                        null
                    }
                    jsonStringObj?.let {
                        TSSharedPreferencesSDK.putString(context, "riskID", "riskIdConfiguration", it)
                    }
                } catch (e: Throwable) {
                    e.message?.let { message ->
                        TSLog.e(context, TSModuleInfoRiskIDImp, message, e)
                    }
                }
            }
    }
}
