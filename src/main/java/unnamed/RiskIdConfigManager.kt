/*
 * Holds the latest risk configuration model and device key pair, and keeps them current from the
 * store's configuration flow. Construction starts a collector that handles each emitted model in
 * order: it waits for the pending key pair, diffs the old and new configuration, broadcasts
 * "configurationUpdated" with the changes, and then stores the model. Every getter reads from
 * config, so each returns null until the first model arrives. ConfigInitializer shares mutex,
 * status and pendingKeyPair to start the key fetch once.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.collection.configuration.providers.models.LocationConfigurationModel
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.logic.TSRegularKeyPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

internal class RiskIdConfigManager(context: Context) {

    var config: TSRiskIDConfigurationModel? = null
    var keyPair: TSRegularKeyPair? = null

    val appContext: Context = context.applicationContext

    val mutex: Mutex = Mutex()
    /**
     * A value of 1 means startup has not run yet, and ConfigInitializer sets it to 2 under mutex.
     */
    var status: Int = 1
    var pendingKeyPair: Deferred<TSRegularKeyPair?>? = null
    /**
     * Set on the first handled model so sendLocationEvent is launched only from that one.
     */
    var listening: Boolean = false
    /**
     * Once true, isActive reports false whatever config says.
     */
    var stopped: Boolean = false

    val pairRepository = RiskIdConfigStore(context)

    companion object {
        @Volatile
        var instance: RiskIdConfigManager? = null
        // Double-checked locking: a fast volatile read, then a second check inside synchronized so
        // concurrent callers get one instance built from the first caller's context.
        fun getInstance(context: Context): RiskIdConfigManager =
            instance ?: synchronized(this) {
                instance ?: RiskIdConfigManager(context).also { instance = it }
            }
    }

    init {
        // Collection runs on GlobalScope, so it is tied to no component lifecycle and keeps
        // collecting for as long as the flow emits.
        GlobalScope.launch(Dispatchers.IO) {
            pairRepository.configurationFlow.collect(ConfigModelCollector(this@RiskIdConfigManager))
        }
    }

    fun getLocationConfig(): LocationConfigurationModel? {
        return this.config?.locationConfig
    }

    fun getMaxParallelRequests(): Int? {
        return this.config?.maxParallelRequests
    }

    fun getActions(): List<String>? {
        return this.config?.actions
    }

    fun isActive(): Boolean {
        if (stopped) {
            return false
        }
        // A null config or null sdkEnabled yields false.
        return this.config?.sdkEnabled == true
     }

    fun getDeviceEventDataCollectionIgnoreList(): List<String>? {
        return this.config?.deviceEventDataCollectionIgnoreList
    }

    fun getEndpointIgnoreList(): List<String>? {
        return this.config?.endpointIgnoreList
    }

    fun getFeatures(): List<String>? {
        return this.config?.features
    }

    fun getViewsIgnoreList(): List<String>? {
        return this.config?.viewsIgnoreList
    }

    /**
     * Reports the requested settings that appear in changes, in requestChanges order. For example,
     * changes [Actions, BufferSize] and requested [BufferSize, EndpointIgnoreList] give
     * [BufferSize]. If nothing overlaps, onChangesDetected still gets an empty list, and only an
     * empty changes list calls onNoChanges.
     */
    fun checkChanges(
        changes: ArrayList<ConfigChange>,
        requestChanges: ArrayList<ConfigChange>,
        configurationChangedCallback: ConfigChangeCallback
    ) {
        try {
            val context: Context = this.appContext
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "checkChanges for configuration for $requestChanges"
            )
            if (changes.isEmpty()) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "no changes for  $requestChanges")
                configurationChangedCallback.onNoChanges()
                return
            }
            val detectedChanges = ArrayList<ConfigChange>()

            for (value in requestChanges) {
                if (changes.contains(value)) {
                    detectedChanges.add(value)
                }
            }

            TSLog.d(this.appContext, TSModuleInfoRiskIDImp, "The changes are $detectedChanges")
            configurationChangedCallback.onChangesDetected(this.appContext, detectedChanges)
        } catch (th: Throwable) {
            val message = th.message
            if (message != null) {
                TSLog.e(this.appContext, TSModuleInfoRiskIDImp, message, th)
            }
        }
    }

    /**
     * Names the configuration settings that a diff can report as changed.
     */
    enum class ConfigChange {
        SDKEnabled,
        PublicKey,
        TimeStamp,
        SdkDeviceDataCollectionIgnoreList,
        DeviceEventDataCollectionIgnoreList,
        EndpointIgnoreList,
        BufferSize,
        BufferInterval,
        Actions,
        SuPathsList,
        RootAppsList,
        DangerousAppsList,
        RootCloakAppsList,
        ReadOnlyPathsList,
        DangerousPropertiesList,
        RootDetectionSettings,
        StaticDataInterval,
        MaxParallelRequests,
        ViewsIgnoreList,
        ConnectionTimeout,
        RequestRetryCount,
        ScreensIgnoreList,
        ScreensAllowList,
        LocationConfig,
        ExclusivePageCollectingEnabled
    }

    class ConfigModelCollector(private val manager: RiskIdConfigManager) :
        FlowCollector<TSRiskIDConfigurationModel> {
        override suspend fun emit(value: TSRiskIDConfigurationModel) {
            handleModel(value)
        }

        suspend fun handleModel(value: TSRiskIDConfigurationModel) {
            // Wait at most 2500 ms for the pending device key pair
            this.manager.keyPair = this.manager.pendingKeyPair?.awaitWithTimeout(2500L)
            val context: Context = manager.appContext
            // This runs before config is overwritten, so the diff compares against the previous
            // model, which is null on the first emission.
            val changes =
                ConfigurationDiff.compareConfigurations(context, this.manager.config, value)

            try {
                val intent = Intent(context, ConfigurationDataListenerBR::class.java)
                intent.action = "configurationUpdated"
                // When the diff returns null, the broadcast is still sent, just without extras.
                if (changes != null) {
                    val bundle = Bundle()
                    bundle.putDataChangedList(changes)
                    intent.putExtras(bundle)
                }
                context.sendBroadcast(intent)
            } catch (th: Throwable) {
                val message = th.message
                if (message != null) {
                    TSLog.e(context, TSModuleInfoRiskIDImp, message, th)
                }
            }
            this.manager.config = value

            // The check and the set are plain field accesses, and the location event is launched
            // in a new IO scope that is not tied to this collector.
            if (!this.manager.listening) {
                this.manager.listening = true
                CoroutineScope(Dispatchers.IO).launch {
                    this@ConfigModelCollector.manager.sendLocationEvent()
                }
            }
        }
    }

    /**
     * Receives the result of checkChanges: either the filtered change list or a no-change signal.
     */
    interface ConfigChangeCallback {
        fun onChangesDetected(context: Context, changes: ArrayList<ConfigChange>)
        fun onNoChanges()
    }
}
