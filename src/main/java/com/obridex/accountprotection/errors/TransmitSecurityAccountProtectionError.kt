package com.obridex.accountprotection.errors

import androidx.annotation.Keep

import com.ts.coresdk.errors.TransmitSecurityError

/**
 * Represents the possible TS Account Protection error types.
 */
@Keep
sealed class TransmitSecurityAccountProtectionError (val errorMessage: String) {
    /**
     * Wraps the core SDK's disabled error.
     */
    @Keep
    data class Disabled(private val transmitSecurityError: TransmitSecurityError.Disabled) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    /**
     * Wraps the core SDK's internal error.
     */
    @Keep
    data class InternalError(private val transmitSecurityError: TransmitSecurityError.InternalError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    /**
     * Wraps the core SDK's connection error.
     */
    @Keep
    data class ConnectionError(private val transmitSecurityError: TransmitSecurityError.ConnectionError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    /**
     * Wraps the core SDK's error for an action that is not supported.
     */
    @Keep
    data class NotSupportedActionError(private val transmitSecurityError: TransmitSecurityError.NotSupportedActionError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    /**
     * Final, so the data-class subtypes do not generate their own toString. Printing any error
     * gives only the core SDK's message and never exposes the private wrapped error.
     */
    final override fun toString(): String = errorMessage
}
