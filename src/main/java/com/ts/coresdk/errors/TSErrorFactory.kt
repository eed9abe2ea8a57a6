package com.ts.coresdk.errors

import androidx.annotation.Keep

/**
 * Builds the core errors with their messages.
 */
@Keep
object TSErrorFactory {

    /**
     * For a call made before the module was initialized; moduleName names the module's entry class.
     */
    @JvmStatic
    fun createInitializeError(moduleName: String): TransmitSecurityError.InternalError =
        TransmitSecurityError.InternalError("$moduleName is not initialized. Call initialize() first.")

    @JvmStatic
    fun createDisabledError(moduleName: String): TransmitSecurityError.Disabled =
        TransmitSecurityError.Disabled("$moduleName is disabled.")

    @JvmStatic
    fun createInternalError(): TransmitSecurityError.InternalError =
        TransmitSecurityError.InternalError("Internal error.")

    @JvmStatic
    fun createConnectionError(): TransmitSecurityError.ConnectionError =
        TransmitSecurityError.ConnectionError("Connection error.")

    @JvmStatic
    fun createNotSupportedActionError(action: String): TransmitSecurityError.NotSupportedActionError =
        TransmitSecurityError.NotSupportedActionError("Action $action is not supported.")
}
