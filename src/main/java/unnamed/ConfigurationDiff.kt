/*
 * Works out which kinds of RiskID configuration change separate a cached model from a newly
 * received one, returning one ConfigChange entry per differing field group. Scalar fields are
 * compared with !=, nested objects through compareObjects and lists through compareLists, and a
 * false result from either helper counts as a change. With no previous model, or if any step
 * throws, it reports every ConfigChange value, so callers treat the whole configuration as
 * changed.
 */
package unnamed

import android.content.Context
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.ListUtil.compareLists
import com.ts.coresdk.ListUtil.compareObjects
import com.ts.coresdk.TSLog
import unnamed.RiskIdConfigManager.ConfigChange

internal object ConfigurationDiff {
    fun compareConfigurations(context: Context,
        current: TSRiskIDConfigurationModel?,
        newConfiguration: TSRiskIDConfigurationModel
    ): ArrayList<ConfigChange> {
        try {

            TSLog.d(context, TSModuleInfoRiskIDImp, "compare between $current to $newConfiguration")

            // Entries are appended in the fixed order of the checks below, each at most once; for
            // example, if only bufferSize goes from 100 to 200, the result is just [BufferSize].
            val changes = arrayListOf<ConfigChange>()

            // A first configuration has nothing to compare against, so every enum value is
            // returned in declaration order without reading newConfiguration.
            if (current == null) {
                return ConfigChange.values().toCollection(arrayListOf())
            }

            if (current.sdkEnabled != newConfiguration.sdkEnabled) {
                changes.add(ConfigChange.SDKEnabled)
            }

            if (!compareObjects(current.publicKeyObj, newConfiguration.publicKeyObj))
                changes.add(ConfigChange.PublicKey)
            if (current.timeStamp != newConfiguration.timeStamp)
                changes.add(ConfigChange.TimeStamp)

            if (!compareLists(
                    current.deviceEventDataCollectionIgnoreList,
                    newConfiguration.deviceEventDataCollectionIgnoreList)
            )
                changes.add(ConfigChange.DeviceEventDataCollectionIgnoreList)

            if (!compareLists(
                    current.sdkDeviceDataCollectionIgnoreList,
                    newConfiguration.sdkDeviceDataCollectionIgnoreList)
            )
                changes.add(ConfigChange.SdkDeviceDataCollectionIgnoreList)

            // The su paths are checked on their own and again as part of the whole
            // rootDetectionSettings object, so a change to the paths alone may add both
            // SuPathsList and RootDetectionSettings.
            if (!compareLists(
                    current.rootDetectionSettings.suPathsList,
                    newConfiguration.rootDetectionSettings.suPathsList)
            )
                changes.add(ConfigChange.SuPathsList)

            if (!compareObjects(current.rootDetectionSettings, newConfiguration.rootDetectionSettings))
                changes.add(ConfigChange.RootDetectionSettings)

            if (!compareLists(current.endpointIgnoreList, newConfiguration.endpointIgnoreList))
                changes.add(ConfigChange.EndpointIgnoreList)

            if (current.bufferInterval != newConfiguration.bufferInterval)
                changes.add(ConfigChange.BufferInterval)
            if (current.bufferSize != newConfiguration.bufferSize)
                changes.add(ConfigChange.BufferSize)

            if (!compareLists(
                    current.actions,
                    newConfiguration.actions)
            )
                changes.add(ConfigChange.Actions)

            if (current.staticDataInterval != newConfiguration.staticDataInterval)
                changes.add(ConfigChange.StaticDataInterval)
            if (current.maxParallelRequests != newConfiguration.maxParallelRequests)
                changes.add(ConfigChange.MaxParallelRequests)
            if (current.connectionTimeout != newConfiguration.connectionTimeout)
                changes.add(ConfigChange.ConnectionTimeout)
            if (current.requestRetryCount != newConfiguration.requestRetryCount)
                changes.add(ConfigChange.RequestRetryCount)

            if (!compareLists(
                    current.viewsIgnoreList,
                    newConfiguration.viewsIgnoreList)
            ) {
                changes.add(ConfigChange.ViewsIgnoreList)
            }

            // mobileScreensConfig is optional on both sides; when it is absent, null is passed to
            // compareLists, so adding or dropping the section is judged by how the helper treats
            // null against a list.
            if (!compareLists(
                    current.mobileScreensConfig?.screensIgnoreList,
                    newConfiguration.mobileScreensConfig?.screensIgnoreList)
            ) {
                changes.add(ConfigChange.ScreensIgnoreList)
            }
            if (!compareLists(
                    current.mobileScreensConfig?.screensAllowList,
                    newConfiguration.mobileScreensConfig?.screensAllowList)
            ) {
                changes.add(ConfigChange.ScreensAllowList)
            }
            if (!compareObjects(current.locationConfig, newConfiguration.locationConfig)) {
                changes.add(ConfigChange.LocationConfig)
            }

            // A difference in this Android flag is reported under ExclusivePageCollectingEnabled
            // rather than under an entry of its own name.
            if (current.blockPageDuplicationEnabledAndroid != newConfiguration.blockPageDuplicationEnabledAndroid) {
                changes.add(ConfigChange.ExclusivePageCollectingEnabled)
            }

            return changes
        }catch (exception: Throwable){
            return ConfigChange.values().toCollection(arrayListOf())
        }
    }
}
