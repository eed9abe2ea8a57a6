package com.ts.coresdk.errors

import androidx.annotation.Keep

/**
 * Errors the core reports to the SDK modules; each module wraps them in its own error types.
 */
@Keep
sealed class TransmitSecurityError(open val errorMessage: String) {

    /**
     * The SDK (module) is disabled by its configuration.
     */
    @Keep
    data class Disabled(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class InternalError(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    /**
     * The server could not be reached.
     */
    @Keep
    data class ConnectionError(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    /**
     * The action is not supported by the current configuration.
     */
    @Keep
    data class NotSupportedActionError(override val errorMessage: String) : TransmitSecurityError(errorMessage)
}
