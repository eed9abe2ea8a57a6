package com.obridex.accountprotection

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.errors.exceptions.TSAccountProtectionInitializeException
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.errors.TSErrorFactory

import unnamed.RiskIdConfigManager
import unnamed.RiskIdController
import unnamed.SessionTokenManager
import unnamed.PackageNameUtilsKt
import unnamed.putDataChangedList

/**
 * Main interface of the ACP SDK.
 *
 *  Provides access to the Account Protection features.
 *
 */
@Keep
object TSAccountProtection {

    private const val DEPRECATED_MSG = "The init() method replaced by initialize() method"

    private const val TAG = "RiskId"

    private const val KEY_TS_CLIENT_ID = "transmit_security_client_id"
    private const val KEY_TS_BASE_URL = "transmit_security_base_url"

    private var transmitSecurityRiskIDController: RiskIdController? = null

    private val lock = Any()

    private var isInteractionCollectorDisabled = false

    /**
     * Initializes the ACP SDK with the application's client ID.
     *
     * @param context Application context.
     * @param clientID ACP client ID.
     */
    @Deprecated(DEPRECATED_MSG)
    @JvmStatic
    fun init(context: Context, clientID: String) {
        initialize(context, clientID)
    }

    /**
     * Initializes the ACP SDK with the application's client ID.
     *
     * @param context Application context.
     * @param clientID ACP client ID.
     * @param configuration Optional SDK configuration.
     */
    @JvmStatic
    fun initialize(context: Context, clientID: String, configuration: TSInitSDKConfiguration? = null) {
        initRiskID(context, null, clientID, null, configuration)
    }

    /**
     * Triggers an ACP action.
     * The result of the action is sent to the callback.
     * @param actionType unique action type string.
     * @param callback Callback to which the action response is sent, or the error if the action fails.
     */
    @JvmStatic
    fun triggerAction(actionType: String, callback: ITransmitSecurityTriggerActionEventCallback?) {
        // Forwards with every optional argument null; the controller still checks initialization.
        triggerAction(actionType, null, null, null, null, callback)
    }

    /**
     * Initializes the ACP SDK with the base URL and the application's client ID.
     *
     * @param context Application context.
     * @param baseUrl The base URL of the service.
     * @param clientID ACP client ID.
     */
    @Deprecated(DEPRECATED_MSG)
    @JvmStatic
    fun init(context: Context, baseUrl: String, clientID: String) {
        initialize(context, baseUrl, clientID, null as TSInitSDKConfiguration?)
    }

    /**
     * Initializes the ACP SDK with the base URL and the application's client ID.
     *
     * @param context Application context.
     * @param baseUrl The base URL of the service.
     * @param clientID ACP client ID.
     * @param configuration Optional SDK configuration.
     */
    @JvmStatic
    fun initialize(context: Context, baseUrl: String, clientID: String, configuration: TSInitSDKConfiguration? = null) {
        initRiskID(context, baseUrl, clientID, null, configuration)
    }

    /**
     * Triggers an ACP action.
     * The result of the action is sent to the callback.
     * @param actionType unique action type string.
     * @param options action options that configure some action behaviours that differ from the flow configuration.
     * @param transactionData the transaction data for transaction flows.
     * @param locationConfig optional location configuration.
     * @param callback Callback to which the action response is sent, or the error if the action fails.
     */
    @JvmStatic
    @JvmOverloads
    fun triggerAction(actionType: String, options: ActionEventOptions?, transactionData: TransactionData?, locationConfig: TSLocationConfig? = null, callback: ITransmitSecurityTriggerActionEventCallback? ) {
        // Forwards to the full overload with customAttributes null.
        triggerAction(actionType, options, transactionData, null, locationConfig , callback)
    }

    /**
     * Initializes the ACP SDK with the base URL, the application's client ID and a user ID.
     *
     * @param context Application context.
     * @param userID The user ID of the user that should log in.
     * @param baseUrl The base URL of the service.
     * @param clientID ACP client ID.
     */
    @Deprecated(DEPRECATED_MSG)
    @JvmStatic
    fun init(context: Context, baseUrl: String, clientID: String, userID: String? = null) {
        initialize(context, baseUrl, clientID, userID)
    }

    /**
     * Initializes the ACP SDK with the base URL, the application's client ID and a user ID.
     *
     * @param context Application context.
     * @param userID The user ID of the user that should log in.
     * @param baseUrl The base URL of the service.
     * @param clientID ACP client ID.
     * @param configuration Optional SDK configuration.
     */
    @JvmStatic
    fun initialize(context: Context, baseUrl: String, clientID: String, userID: String? = null, configuration: TSInitSDKConfiguration? = null) {
        initRiskID(context, baseUrl, clientID, userID, configuration)
    }

    /**
     * Triggers an ACP action.
     * The result of the action is sent to the callback.
     * @param actionType unique action type string.
     * @param options action options that configure some action behaviours that differ from the flow configuration.
     * @param transactionData the transaction data for transaction flows.
     * @param customAttributes custom attributes provided by the caller.
     * @param callback Callback to which the action response is sent, or the error if the action fails.
     */
    @JvmStatic
    fun triggerAction(actionType: String, options: ActionEventOptions?, transactionData: TransactionData?, customAttributes: Map<String, Any>?, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, options, transactionData, customAttributes, null , callback)
    }

    /**
     * Triggers an ACP action with an optional location configuration.
     */
    @JvmStatic
    fun triggerAction(actionType: String, locationConfig: TSLocationConfig? = null, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, null, null, null, locationConfig , callback)
    }

    /**
     * Triggers an ACP action with custom attributes.
     */
    @JvmStatic
    fun triggerAction(actionType: String, customAttributes: Map<String, Any>?, callback: ITransmitSecurityTriggerActionEventCallback?) {
        triggerAction(actionType, null, null, customAttributes, null , callback)
    }

    @JvmStatic
    fun triggerAction(actionType: String, options: ActionEventOptions?, transactionData: TransactionData?, customAttributes: Map<String, Any>?, locationConfig: TSLocationConfig?, callback: ITransmitSecurityTriggerActionEventCallback? ) {
        // Read once into a local, so the null check and the calls below use the same instance.
        val transmitSecurityRiskIDController = this.transmitSecurityRiskIDController
        if (transmitSecurityRiskIDController != null) {
            transmitSecurityRiskIDController.applicationContext.let {
                TSLog.d(it, TSModuleInfoRiskIDImp, "Trigger action controller user api.")
                TSEventsManager.getInstance(it).triggerActionEvent(actionType, options, RiskIdController.EventCallbackAdapter(callback), transactionData, customAttributes, locationConfig)
            }
        } else {
            // Before initialization, a non-null callback receives an InternalError and nothing is
            // sent. With a null callback the call does nothing.
            callback?.onFailed(
                    TransmitSecurityAccountProtectionError.InternalError(TSErrorFactory.createInitializeError(
                                    TSAccountProtection::class.java.simpleName))
            )
        }
    }

    /**
     * Removes the stored user details.
     *
     * Use this method when a user logs out from your mobile application.
     */
    @JvmStatic
    fun clearUser() {
        val transmitSecurityRiskIDController = this.transmitSecurityRiskIDController
        if (transmitSecurityRiskIDController != null) {
            transmitSecurityRiskIDController.applicationContext.let {
                TSLog.d(it, TSModuleInfoRiskIDImp, "Set user id controller user api")
                // Called before initialization, this does nothing and reports no error.
                transmitSecurityRiskIDController.initHelper.saveUserDetails(it, null, null, null)
            }
        }
    }

    /**
     * Disables the interaction collector for SDK initializations made after this call.
     */
    @JvmStatic
    fun disableInteractionCollector() {
        // Once set, this stays true for the process lifetime; no method resets it.
        isInteractionCollectorDisabled = true
    }

    /**
     * Delivers the current session token to the callback, or an error if the SDK
     * is not initialized or disabled.
     */
    @JvmStatic
    fun getSessionToken(callback: ISessionTokenCallback) {
        val transmitSecurityRiskIDController = this.transmitSecurityRiskIDController
        if (transmitSecurityRiskIDController != null) {
            transmitSecurityRiskIDController.applicationContext.let { context ->
                TSLog.d(context, TSModuleInfoRiskIDImp, "Session token controller")
                val sessionTokenManager = SessionTokenManager
                val configurationManager = RiskIdConfigManager.getInstance(context)

                // A null configuration (nothing loaded yet) counts as enabled and the token is
                // requested. Only a loaded, inactive configuration yields Disabled.
                if (configurationManager.config != null && !configurationManager.isActive()) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "getSessionToken is ignored because SdkEnabled is false")
                    callback.onFailed(TransmitSecurityAccountProtectionError.Disabled(TSErrorFactory.createDisabledError(TSAccountProtection::class.java.simpleName)))
                } else {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "getSessionToken() is being called")
                    sessionTokenManager.getSessionToken(context, callback)
                }
            }
        } else {
            // A token is never requested before initialization; the callback always receives an
            // error here.
            callback.onFailed(
                    TransmitSecurityAccountProtectionError.InternalError(TSErrorFactory.createInitializeError(
                            TSAccountProtection::class.java.simpleName)))
        }
    }

    private fun initRiskID(
            context: Context,
            baseUrl: String?,
            clientID: String,
            userID: String?,
            configuration: TSInitSDKConfiguration?
    ) {
        // All initialization goes through this lock, so concurrent calls create at most one
        // SdkInitializer. Only the first call builds it; later calls skip baseUrl, clientID,
        // userID and configuration.
        synchronized(lock) {
            // An empty client ID is rejected even when the SDK is already initialized. A
            // whitespace-only ID passes this check.
            if (clientID.isEmpty()) {
                throw TSAccountProtectionInitializeException(listOf("client_id"))
            }

            // The class that called the public API; frames of this class are skipped
            val callerClass =
                Thread.currentThread().stackTrace[4].className.let { callerClassName ->
                    if (TSAccountProtection::class.java.canonicalName == callerClassName) {
                        Thread.currentThread().stackTrace[5].className
                    } else {
                        callerClassName
                    }
                }

            val transmitSecurityRiskIDController = this.transmitSecurityRiskIDController

            if (transmitSecurityRiskIDController != null) {
                // On a repeat call, the caller's short package name is still registered, so
                // several app modules can each initialize.
                PackageNameUtilsKt.knownPrefixes.add(PackageNameUtilsKt.shortPackageName(callerClass))
                val configurationManager = RiskIdConfigManager.getInstance(transmitSecurityRiskIDController.applicationContext)
                // Read before clearing isStopped, so the comparison below detects only a change
                // caused by this re-initialization.
                val wasActive = configurationManager.isActive()
                configurationManager.stopped = false
                // Notify listeners when re-initialization changes the enabled state
                if (configurationManager.isActive() != wasActive) {
                    // Only SDKEnabled is reported as changed; other configuration values are
                    // untouched here.
                    val updatedKeys = arrayListOf(RiskIdConfigManager.ConfigChange.SDKEnabled)
                    try {
                        val intent = Intent(configurationManager.appContext, ConfigurationDataListenerBR::class.java)
                        intent.action = "configurationUpdated"
                        val bundle = Bundle()
                        bundle.putDataChangedList(updatedKeys)
                        intent.putExtras(bundle)
                        configurationManager.appContext.sendBroadcast(intent)
                    } catch (exception: Throwable) {
                        exception.message?.let { message ->
                            TSLog.e(configurationManager.appContext, TSModuleInfoRiskIDImp, message, exception)
                        }
                    }
                }
            } else {
                this.transmitSecurityRiskIDController = RiskIdController(context)
                // The interaction collector flag is read only here. disableInteractionCollector()
                // must therefore run before the first initialization to have any effect.
                this.transmitSecurityRiskIDController!!.initialize(callerClass, baseUrl, clientID, userID, configuration, isInteractionCollectorDisabled)

                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "Account Protection SDK 2.2.5 was successfully initialized"
                )
            }
        }

    }

    /**
     * Initializes the ACP SDK without providing parameters.
     * The client ID and base URL are read from the string resources
     * `transmit_security_client_id` and `transmit_security_base_url`.
     *
     * @param context The current Android Context
     * @throws TSAccountProtectionInitializeException if a resource is missing or empty
     */
    @JvmStatic
    @Throws(TSAccountProtectionInitializeException::class)
    fun initializeSDK(context: Context) {


        val missingKeys = ArrayList<String>()

        // getIdentifier returns 0 for an unknown name, and getString(0) throws. The catch turns a
        // missing resource into null, so it is reported as missing instead of crashing.
        val clientID = try {
            context.getString(
                    context.resources.getIdentifier(KEY_TS_CLIENT_ID, "string", context.packageName)
            )
        } catch (exception: Throwable) {
            null
        }

        if (clientID.isNullOrEmpty()) {
            missingKeys.add(KEY_TS_CLIENT_ID)
        }

        val baseUrl = try {
            context.getString(
                    context.resources.getIdentifier(KEY_TS_BASE_URL, "string", context.packageName)
            )
        } catch (exception: Throwable) {
            null
        }

        // Both keys are checked before throwing, so the exception lists every missing key at once.
        // For example, with neither defined, both names are reported.
        if (baseUrl.isNullOrEmpty()) {
            missingKeys.add(KEY_TS_BASE_URL)
        }

        if (missingKeys.isNotEmpty()) {
            throw TSAccountProtectionInitializeException(missingKeys)
        } else {
            // Non-null here: an empty missingKeys means clientID passed isNullOrEmpty.
            initRiskID(context, baseUrl, clientID!!, null, null)
        }
    }

    /**
     * Enables or disables logging of the ACP SDK.
     *
     * @param loggingEnabled true to enable logging, false to not enable
     */
    @JvmStatic
    fun setLoggingEnabled(loggingEnabled: Boolean) {
        TSLog.setLoggingEnabled(loggingEnabled)
    }

    /**
     * Set the user Id to the SDK.
     * @param userID The user Id to set.
     */
    @JvmStatic
    fun setUserID(userID: String) {
        val transmitSecurityRiskIDController = this.transmitSecurityRiskIDController
        if (transmitSecurityRiskIDController != null) {
            transmitSecurityRiskIDController.applicationContext.let {
                TSLog.d(it, TSModuleInfoRiskIDImp, "Set user id controller user api")
                // Only the last slot is set. Before initialization the user ID is discarded
                // without an error.
                transmitSecurityRiskIDController.initHelper.saveUserDetails(it, null, null, userID)
            }
        }
    }
}
