/*
 * Drives the main-thread part of SDK setup and the storing of user details. initialize ensures
 * initMainThreadPhase runs on the main looper, blocking a background caller until it ends, and
 * rethrows any failure after logging it. That phase publishes the runtime configuration and adds
 * the process lifecycle observer. It then registers activity callbacks for the dynamic collector
 * manager and the events manager. saveUserDetails stands apart and swallows its own errors.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.dynamic.TSAppLifecycleObserver
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * SDK Initializer
 * Contains the initialization phase that runs on the main thread
 */
internal object SdkInitializer {

    /**
     * Logs a debug message for the Risk ID module
     */
    internal fun logDebug(context: Context, message: String) {
        TSLog.d(context, TSModuleInfoRiskIDImp, message)
    }

    private fun initMainThreadPhase(context: Context, config: SdkInitConfig) {
        RuntimeConfigHolder.configuration = config.configuration
        TSLog.d(context, TSModuleInfoRiskIDImp, "Thread-safe initialization phase completed")

        // Register lifecycle observers
        val application = context as Application
        // The observer is added only while no observer instance exists yet.
        if (TSAppLifecycleObserver.instance == null) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                TSAppLifecycleObserver.getInstance(application)
            )
        }
        TSLog.d(context, TSModuleInfoRiskIDImp, "Lifecycle observers registered successfully")

        // Initialize dynamic collection manager
        val dynamicManager = CollectionManager.getInstance(context).collectorManager
        dynamicManager.registerLifecycleCallbacks()
        TSLog.d(context, TSModuleInfoRiskIDImp, "Dynamic collection manager started")

        // Initialize events manager
        val eventsManager = TSEventsManager.getInstance(context)
        eventsManager.registerActivityCallbacks()
        TSLog.d(context, TSModuleInfoRiskIDImp, "Events manager initialized")

        TSLog.d(context, TSModuleInfoRiskIDImp, "Main thread initialization phase completed")
    }

    fun saveUserDetails(context: Context, baseUrl: String?, clientId: String?, userId: String?) {
        try {
            logDebug(context,"Saving user details - baseUrl: $baseUrl, clientId: $clientId, userID: $userId")

            // Update baseUrl if provided
            baseUrl?.let {
                TSRuntimeParamsManager.setBaseUrl(it)
                logDebug(context,"Base URL set: $it")
            }

            // Update clientId if provided
            clientId?.let {
                TSRuntimeParamsManager.setClientID(it)
                logDebug(context,"Client ID set: $it")
            }

            // Fired before setUserID below, so the event pairs the incoming userId with the ID
            // stored until now; moving it after the update would lose the old value.
            TSEventsManager.getInstance(context).triggerCollectable(IdentificationEvent(userId, TSRuntimeParamsManager.userID, System.currentTimeMillis()))
            TSLog.d(context, TSModuleInfoRiskIDImp, "Identification event triggered")

            // Update userId if provided
            userId?.let {
                TSRuntimeParamsManager.setUserID(it)
                logDebug(context,"User ID set: $it")
            } ?: run {
                TSRuntimeParamsManager.setUserID("")
                logDebug(context,"User ID cleared")
            }

        } catch (exception: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to save user details", exception)
        }
    }

    fun initialize(context: Context, config: SdkInitConfig) {
        try {
            // Ensuring we're actually on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Executing main thread initialization phase (already on main thread)")
                initMainThreadPhase(context, config)
            } else {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Switching to main thread for initialization phase")
                // runBlocking parks the calling thread until the main-thread phase completes, so
                // initialize returns only once it is done; the main looper must be free to run the
                // block.
                runBlocking(Dispatchers.Main) {
                    initMainThreadPhase(context, config)
                }
            }
        } catch (exception: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Main thread initialization phase failed", exception)
            throw exception
        }
    }

}
