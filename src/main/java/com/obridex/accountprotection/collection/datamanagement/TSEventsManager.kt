/*
 * Collects JSON events and passes them to a data sync controller, which either sends them to the
 * server at once or buffers them. The whole app shares one instance. Events come in through
 * triggerActionEvent, triggerData/triggerCollectable and addData. Until isFirstActivityCreated
 * becomes true they wait in pendingData, and the observer on that flag replays them through
 * addData. addData sends directly when no session token exists and no send is in flight; otherwise
 * it adds the events to the controller's buffer. Server results reach callers through
 * ServerCallbackRelay. UserDetails emitted on _eventFlow pass their session token to
 * SessionTokenManager, and config changes retune the controller's buffer size and interval.
 */
package com.obridex.accountprotection.collection.datamanagement

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.datamanagement.datasource.TSEventsDataSource
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider.ITSDataManagerServerCallback
import com.obridex.accountprotection.errors.AccountProtectionErrorFactory
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSyncServerController

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

import unnamed.EventCollector
import unnamed.EventQueue
import unnamed.LocationRequest
import unnamed.RiskIdConfigManager
import unnamed.RiskIdConfigManager.ConfigChange
import unnamed.RiskIdConfigManager.ConfigChangeCallback
import unnamed.SessionTokenManager
import unnamed.UserDetails

internal class TSEventsManager(private val application: Application) : ConfigChangeCallback,
    Application.ActivityLifecycleCallbacks {

    companion object {

        @Volatile
        private var instance: TSEventsManager? = null

        /**
         * Double-checked locking creates a single instance. The context is cast to Application, so
         * callers must pass the Application object itself; any other Context fails the cast with
         * ClassCastException.
         */
        fun getInstance(context: Context): TSEventsManager =
            instance ?: synchronized(this) {
                instance ?: TSEventsManager(context as Application).also {
                    instance = it
                }
            }
    }

    /**
     * Created with no replay and no extra buffer, so an emit suspends until the collector started
     * in init receives it, and a collector that subscribes later misses earlier values.
     */
    internal val _eventFlow = MutableSharedFlow<UserDetails>()
    val eventFlow: SharedFlow<UserDetails> = _eventFlow.asSharedFlow() // conversion to immutable interface

    //Context
    internal val applicationContext: Context = application.applicationContext
    val dataSyncController: TSDataSyncServerController<JSONObject, ITSDataManagerServerCallback>
    /**
     * Holds events that arrive before the first activity exists. It is drained only by the
     * isFirstActivityCreated observer.
     */
    val pendingData = mutableListOf<JSONObject>()
    val dataMutex = Mutex()
    /**
     * Set to true under dataMutex in sendDataToServer. addData reads it to choose between a direct
     * send and the controller buffer.
     */
    internal var isSendingToServer = false;
    /**
     * Renaming the JVM setter keeps it from clashing with the public
     * setFirstActivityCreated(Boolean) method, since both would otherwise compile to the same
     * signature.
     */
    @set:JvmName("updateFirstActivityCreated")
    private var isFirstActivityCreated: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (newValue != oldValue && newValue) {
            if (pendingData.isNotEmpty()) {
                // A copy is passed because addData hands the list to a coroutine that runs later,
                // and the clear below would otherwise empty it. If the SDK is inactive at this
                // moment, addData returns false and the cleared events are not kept.
                addData(pendingData.toMutableList())
                pendingData.clear()
            }
        }
    }

    init {
        // Initialize the TSDataSyncServerController here
        val dataSource = TSEventsDataSource()
        val callback: ITSDataManagerServerCallback =
            ServerCallbackRelay(this@TSEventsManager, null)
        val dataProvider = TSDataManagerServerProvider(applicationContext, callback)
        // The buffer parameters given here are replaced through changeParameters when
        // onChangesDetected sees config changes.
        dataSyncController = TSDataSyncServerController(
            applicationContext,
            dataSource,
            dataProvider,
            0,
            0L,
            null
        )
        val locationCollectable = LocationRequest.getInstance(applicationContext)
        // This runs during construction. Before the first activity exists, any resulting JSON
        // entries go into pendingData instead of being sent.
        triggerCollectable(locationCollectable)
        // Session tokens the server sends back are handed to SessionTokenManager, which answers
        // the callers waiting in getSessionToken.
        CoroutineScope(Dispatchers.IO).launch {
            // The scope is not stored anywhere and collect never returns, so this collector stays
            // active for the life of the process.
            eventFlow.collect { SessionTokenManager.onSessionTokenObserved(applicationContext, it.sessionToken) }
        }
    }

    //region Internal
    fun triggerActionEvent(
        action: String,
        options: ActionEventOptions?,
        callback: ITSEventCallback,
        transactionData: TransactionData?,
        deviceParams: Map<String, Any?>?,
        locationConfig: TSLocationConfig?
    ) {
        val context: Context = applicationContext

        // Exceptions thrown before the launch are only logged, and the callback is not invoked for
        // them. An exception with a null message is not logged at all.
        try {
            TSLog.d(context, TSModuleInfoRiskIDImp, "triggerActionEvent action: " + action + ".")

            if (options != null) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "triggerActionEvent options: correlationId - " + options.correlationId + ", claimUserId - " + options.claimUserId + ", referenceUserId - " + options.referenceUserId
                )
            }

            if (transactionData != null) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "triggerActionEvent transactionData: amount - " + transactionData.amount + ", currency - " + transactionData.currency + ", reason - " + transactionData.reason + ", date - " + transactionData.transactionDate + " payer - " + transactionData.payer + ", payee - " + transactionData.payee
                )
            }

            // The checks run in a fixed order. A disabled SDK gives disabledError, a missing
            // action list gives internalError, and an action not in the list gives
            // notSupportedActionError. Each case returns without starting any work.
            if (!RiskIdConfigManager.getInstance(context).isActive()) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "triggerActionEvent is ignored because SdkEnabled is false"
                )
                callback.onFailed(AccountProtectionErrorFactory.disabledError())
                return
            }

            val supportedActions = RiskIdConfigManager.getInstance(context).getActions()

            if (supportedActions == null) {
                callback.onFailed(AccountProtectionErrorFactory.internalError())
                return
            } else if (!supportedActions.contains(action)) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "action $action is not supported"
                )
                callback.onFailed(
                    AccountProtectionErrorFactory.notSupportedActionError(
                        action
                    )
                )
                return
            }

            // Launch coroutine for asynchronous execution on the IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                // Delegates to the six-argument overload, which takes the callback last. This
                // method returns before that work finishes, so any result arrives through the
                // callback.
                this@TSEventsManager.triggerActionEvent(
                    action,
                    options,
                    transactionData,
                    deviceParams,
                    locationConfig,
                    callback
                )
            }
        } catch (e: Throwable) {
            e.message?.let { TSLog.e(context, TSModuleInfoRiskIDImp, it, e) }
        }
    }

    // This method updates the flag and handles dispatching data
    fun setFirstActivityCreated(value: Boolean) {
        isFirstActivityCreated = value
    }
    //endregion

    //region ConfigListener Implementation
    override fun onNoChanges() {
    }

    override fun onChangesDetected(
        context: Context,
        requestConfigurationChanges: java.util.ArrayList<ConfigChange>
    ) {
        // Initiate config-based parameter update if there are any changes
        if (requestConfigurationChanges.isNotEmpty()) {
            // If no config is loaded, -1 and -1L are passed to the controller as the buffer size
            // and interval.
            val bufferSize = RiskIdConfigManager.getInstance(applicationContext).config?.bufferSize ?: -1
            val bufferInterval = RiskIdConfigManager.getInstance(applicationContext).config?.bufferInterval ?: -1L
            dataSyncController.changeParameters(bufferSize, bufferInterval, TSModuleInfoRiskIDImp)
        }
    }
    //endregion


    fun addData(data: List<JSONObject>): Boolean {
        val context: Context = applicationContext
        try {
            val configParams: RiskIdConfigManager = RiskIdConfigManager.getInstance(context)
            if (!configParams.isActive()) {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "addData is ignored because SdkEnabled is false"
                )
                return false
            }

            // Events received before the first activity are queued and still reported as accepted
            // by returning true.
            if (!isFirstActivityCreated) {
                pendingData.addAll(data)
                return true
            }

            // Launch coroutine for asynchronous execution on the IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // If no session token is set and we're not sending to the server, trigger data to server
                    // otherwise, add data to the buffer
                    if (SessionTokenManager.sessionToken
                            .isEmpty() && !isSendingToServer
                    ) {
                        TSLog.d(
                            applicationContext,
                            TSModuleInfoRiskIDImp,
                            "completeAddData with triggerDataToServer"
                        )
                        sendDataToServer(data, null)

                    } else {
                        TSLog.d(
                            applicationContext,
                            TSModuleInfoRiskIDImp,
                            "addDataList to buffer"
                        )
                        dataSyncController.addData(data, TSModuleInfoRiskIDImp)

                    }
                } catch (e: Throwable) {
                    e.message?.let {
                        TSLog.e(
                            applicationContext,
                            TSModuleInfoRiskIDImp,
                            it,
                            e
                        )
                    }
                }
            }
            // True means the batch was scheduled, not that it was delivered. Failures inside the
            // coroutine are only logged.
            return true
        } catch (e: Throwable) {
            e.message?.let { TSLog.e(context, TSModuleInfoRiskIDImp, it, e) }
        }
        // Reached only after an exception in the synchronous part.
        return false
    }


    fun triggerCollectable(collectable: EventCollector.JsonObjectBuilder) {
        val collectionResult = EventQueue()
        collectionResult.items.add(collectable)
        triggerData(collectionResult, null)
    }

    fun triggerData(
        collectionResult: EventQueue,
        callback: ITSEventCallback?
    ): Boolean {
        val context: Context = applicationContext
        val configParams: RiskIdConfigManager = RiskIdConfigManager.getInstance(context)
        if (!configParams.isActive()) {
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "triggerData is ignored because SdkEnabled is false"
            )
            return false
        }
        TSLog.d(context, TSModuleInfoRiskIDImp, "triggerData  - $collectionResult")

        // Only items that are JSONObject instances are sent or queued; every other item in the
        // queue is dropped.
        val jsonObjectList = collectionResult.items.filterIsInstance<JSONObject>()

        // Unlike addData, this path sends directly after the first activity exists, whatever the
        // session token or send state.
        if (isFirstActivityCreated) {
            // Launch coroutine for asynchronous execution on the IO dispatcher
            CoroutineScope(Dispatchers.IO).launch {
                sendDataToServer(jsonObjectList, callback)
            }
        } else {
            pendingData.addAll(jsonObjectList)
        }
        return true
    }


    suspend fun sendDataToServer(data: List<JSONObject>, callback: ITSEventCallback?) {
        // The mutex guards only this flag write; the send below runs outside the lock.
        dataMutex.withLock {
            isSendingToServer = true
        }
        TSLog.d(
            applicationContext,
            TSModuleInfoRiskIDImp,
            "triggerDataToServer ${data.toMutableList()}"
        )
        // A new relay is made for each send, so each batch's result goes to the callback of the
        // caller that triggered it, which may be null.
        val mCallback = ServerCallbackRelay(this@TSEventsManager, callback)
        dataSyncController.triggerData(data, mCallback, TSModuleInfoRiskIDImp)
    }

    //region Activity Callbacks
    fun registerActivityCallbacks() {
        // Until this runs, or setFirstActivityCreated is called directly, the flag stays false and
        // every event waits in pendingData.
        val app = application.applicationContext as Application
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs for every created activity, but only the first call changes the flag and drains
        // pendingData.
        setFirstActivityCreated(true)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    @Keep
    interface ITSEventCallback {
        fun onResponse(token: String?)
        fun onFailed(error: TransmitSecurityAccountProtectionError)
    }
    //endregion
}
