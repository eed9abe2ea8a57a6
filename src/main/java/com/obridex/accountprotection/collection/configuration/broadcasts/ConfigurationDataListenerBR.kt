/*
 * Receives the "configurationUpdated" broadcast and passes the list of changed configuration
 * settings to the components that depend on them. The changed list is read from the intent extras
 * and wrapped in one ConfigurationChangeRegistrar. Each of four managers is then registered with
 * that registrar, together with the kinds of change it is listed for. SDKEnabled and the two
 * data-collection ignore lists are listed for more than one manager, so a single change can reach
 * several of them. Any error is caught and logged, so nothing is thrown out of onReceive.
 */
package com.obridex.accountprotection.collection.configuration.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.ConfigurationChangeRegistrar
import unnamed.RiskIdConfigManager
import unnamed.RiskIdCollectionManager
import unnamed.CollectionManager
import unnamed.SessionTokenManager
import unnamed.getDataChangedList

@Keep
class ConfigurationDataListenerBR : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            // A null intent is ignored. A null action becomes an empty string through orEmpty,
            // matches no branch and does nothing.
            if (intent == null) return
            when (intent.action.orEmpty()) {
                "configurationUpdated" -> {
                    val bundle = intent.extras
                    val changedList = bundle?.getDataChangedList()

                    // The list and the context must both be present. If either is missing, the
                    // broadcast is dropped without a log entry.
                    if (changedList != null && context != null) {
                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "receive changes for $changedList"
                        )

                        // This one registrar, built from this broadcast's changed list, is shared
                        // by all four registrations below.
                        val observer = ConfigurationChangeRegistrar(changedList)

                        // Only the buffer size and buffer interval changes are routed to the
                        // events manager.
                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                RiskIdConfigManager.ConfigChange.BufferSize,
                                RiskIdConfigManager.ConfigChange.BufferInterval
                            ),
                            TSEventsManager.getInstance(context)
                        )
                        // The device-data collection manager is listed for SDK enablement, the
                        // ignore lists, the root and su detection lists, and the static data
                        // interval.
                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                RiskIdConfigManager.ConfigChange.SDKEnabled,
                                RiskIdConfigManager.ConfigChange.DeviceEventDataCollectionIgnoreList,
                                RiskIdConfigManager.ConfigChange.SdkDeviceDataCollectionIgnoreList,
                                RiskIdConfigManager.ConfigChange.SuPathsList,
                                RiskIdConfigManager.ConfigChange.DangerousPropertiesList,
                                RiskIdConfigManager.ConfigChange.DangerousAppsList,
                                RiskIdConfigManager.ConfigChange.ReadOnlyPathsList,
                                RiskIdConfigManager.ConfigChange.RootAppsList,
                                RiskIdConfigManager.ConfigChange.RootCloakAppsList,
                                RiskIdConfigManager.ConfigChange.StaticDataInterval
                            ),
                            RiskIdCollectionManager.getInstance(context),
                        )
                        // The screen and view lists, the location config and the exclusive page
                        // flag are routed here. The SDKEnabled and ignore-list entries repeat
                        // those in the registration above.
                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                RiskIdConfigManager.ConfigChange.SDKEnabled,
                                RiskIdConfigManager.ConfigChange.DeviceEventDataCollectionIgnoreList,
                                RiskIdConfigManager.ConfigChange.SdkDeviceDataCollectionIgnoreList,
                                RiskIdConfigManager.ConfigChange.ViewsIgnoreList,
                                RiskIdConfigManager.ConfigChange.ScreensIgnoreList,
                                RiskIdConfigManager.ConfigChange.ScreensAllowList,
                                RiskIdConfigManager.ConfigChange.LocationConfig,
                                RiskIdConfigManager.ConfigChange.ExclusivePageCollectingEnabled,
                            ),
                            CollectionManager.getInstance(context),
                        )
                        // SessionTokenManager is passed directly rather than through getInstance.
                        // It is listed only for SDKEnabled.
                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                RiskIdConfigManager.ConfigChange.SDKEnabled
                            ),
                            SessionTokenManager
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            // Throwable is caught so that no failure escapes the receiver. A failure is logged
            // only when it has a message and a context is available, so an exception without a
            // message is dropped silently.
            e.message?.also {
                if (context != null)
                    TSLog.e(
                        context,
                        TSModuleInfoRiskIDImp,
                        it, e
                    )
            }
        }
    }

    companion object {
        /**
         * This is the extra key name for the changed list. onReceive reads the list through
         * getDataChangedList rather than through this constant.
         */
        const val DATA_CHANGED_LIST = "dataChangedList"
    }

}
