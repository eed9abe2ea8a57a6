/*
 * Starts the SDK in two phases, both fed the same init configuration: a synchronous initializer
 * call on the caller's thread, then a background routine launched on the IO dispatcher. Startup
 * errors are logged and not passed back to the caller. A nested adapter turns raw event responses
 * into response models for an optional caller callback and reports empty responses as internal
 * errors.
 */
package unnamed

import android.content.Context
import com.obridex.accountprotection.ITransmitSecurityTriggerActionEventCallback
import com.obridex.accountprotection.TSInitSDKConfiguration
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.models.TransmitSecurityTriggerActionResponseModel
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.errors.TSErrorFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RiskIdController(context: Context) {
    /**
     * Keeps the application context rather than the passed one, so the controller does not hold a
     * shorter-lived context.
     */
    val applicationContext: Context = context.applicationContext
    val initHelper: SdkInitializer = SdkInitializer

    fun initialize(
        caller: String,
        operation: String?,
        clientID: String,
        userID: String?,
        sdkConfiguration: TSInitSDKConfiguration?,
        skipReachabilityCheck: Boolean
    ) {
        TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "init controller user api")

        val initConfig = SdkInitConfig(
            caller,
            operation,
            clientID,
            userID,
            sdkConfiguration,
            skipReachabilityCheck
        )

        TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "Starting SDK initialization")

        //Phase A: synchronous
        try {
            initHelper.initialize(applicationContext, initConfig)

            //Phase B: asynchronous
            try {
                // Launch returns at once, so errors thrown later inside the background routine are
                // not seen by either surrounding catch.
                CoroutineScope((Dispatchers.IO)).launch {
                    BackgroundInitRoutine(applicationContext, initConfig).execute()
                }
            } catch (t: Exception) {
                TSLog.e( applicationContext, TSModuleInfoRiskIDImp,"Background initialization phase failed", t)

                // Rethrown to the outer catch, which logs it again as an overall failure; it never
                // leaves initialize.
                throw t
            }

        } catch (t: Exception) {
            TSLog.e(applicationContext, TSModuleInfoRiskIDImp,"SDK initialization failed", t)

        }
    }

    internal class EventCallbackAdapter(
        private val callback: ITransmitSecurityTriggerActionEventCallback?
    ) : TSEventsManager.ITSEventCallback {

        override fun onFailed (error: TransmitSecurityAccountProtectionError) {
            callback?.onFailed(error)
        }

        override fun onResponse(response: String?) {
            // A null or empty body goes to the callback as an internal error, so callers never get
            // an empty model.
            if (response.isNullOrEmpty()) {
                callback?.onFailed(TransmitSecurityAccountProtectionError.InternalError(TSErrorFactory.createInternalError()))
                return
            }
            callback?.onResponse(
                TransmitSecurityTriggerActionResponseModel(response)
            )
        }
    }
}
