package com.obridex.accountprotection.collection.configuration.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import unnamed.ConfigurationChangeRegistrar
import unnamed.ConfigurationManager
import unnamed.RiskIdCollectionManager
import unnamed.SdkCollectionManager
import unnamed.SessionTokenManager
import unnamed.TimeoutBundleHelper

/**
 * Turns a configuration-change broadcast into per-component notifications, each component
 * registered with the key group it depends on.
 */
@Keep
class ConfigurationDataListenerBR : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent == null) return
            // A null action becomes an empty string, so it matches no branch and the broadcast is
            // ignored.
            when (intent.action.orEmpty()) {
                "configurationUpdated" -> {
                    val bundle = intent.extras
                    // Missing extras give a null list, and nothing is registered.
                    val changedList = bundle?.let { TimeoutBundleHelper.getDataChangedList(it) }

                    if (changedList != null && context != null) {
                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "receive changes for $changedList"
                        )

                        // One registrar holds this broadcast's changed list; each
                        // registerForChanges below pairs a key group with the component to notify.
                        val observer = ConfigurationChangeRegistrar(changedList)

                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                ConfigurationManager.ConfigKey.BufferSize,
                                ConfigurationManager.ConfigKey.BufferInterval
                            ),
                            TSEventsManager.createSyncCallback(context)
                        )
                        // SDKEnabled and both ignore lists are repeated in several groups, so each
                        // of those components is registered for them separately.
                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                ConfigurationManager.ConfigKey.SDKEnabled,
                                ConfigurationManager.ConfigKey.DeviceEventDataCollectionIgnoreList,
                                ConfigurationManager.ConfigKey.SdkDeviceDataCollectionIgnoreList,
                                ConfigurationManager.ConfigKey.SuPathsList,
                                ConfigurationManager.ConfigKey.DangerousPropertiesList,
                                ConfigurationManager.ConfigKey.DangerousAppsList,
                                ConfigurationManager.ConfigKey.ReadOnlyPathsList,
                                ConfigurationManager.ConfigKey.RootAppsList,
                                ConfigurationManager.ConfigKey.RootCloakAppsList,
                                ConfigurationManager.ConfigKey.StaticDataInterval
                            ),
                            RiskIdCollectionManager.getInstance(context),
                        )
                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                ConfigurationManager.ConfigKey.SDKEnabled,
                                ConfigurationManager.ConfigKey.DeviceEventDataCollectionIgnoreList,
                                ConfigurationManager.ConfigKey.SdkDeviceDataCollectionIgnoreList,
                                ConfigurationManager.ConfigKey.ViewsIgnoreList,
                                ConfigurationManager.ConfigKey.ScreensIgnoreList,
                                ConfigurationManager.ConfigKey.ScreensAllowList,
                                ConfigurationManager.ConfigKey.LocationConfig,
                                ConfigurationManager.ConfigKey.ExclusivePageCollectingEnabled,
                            ),
                            SdkCollectionManager.getInstance(context),
                        )
                        // Only SDKEnabled concerns SessionTokenManager.
                        observer.registerForChanges(
                            context,
                            arrayListOf(
                                ConfigurationManager.ConfigKey.SDKEnabled
                            ),
                            SessionTokenManager
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            // Every failure is caught so onReceive never throws; a failure without a message, or
            // with a null context, is not logged at all.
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
        const val DATA_CHANGED_LIST = "dataChangedList"
    }

}
