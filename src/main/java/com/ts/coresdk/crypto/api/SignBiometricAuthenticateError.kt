/*
 * Models the failure cases of a biometric-authenticated signing step as a closed set of
 * subclasses, so a when over them can be exhaustive, and each case exposes its message through the
 * shared errorMsg property.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Each case redeclares errorMsg in its own constructor, so the message takes part in that case's
 * equals, hashCode and toString; NoMatch, UnKnown and Other allow it to be null.
 */
@Keep
sealed class SignBiometricAuthenticateError(open val errorMsg: String?) {

    @Keep
    data class UnableToProcess(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class TimeOut(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class NoSpace(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class Canceled(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class Lockout(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class LockoutPermanent(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class UserCanceled(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class NegativeButton(override val errorMsg: String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class NoMatch(override val errorMsg: String?) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class UnKnown(override val errorMsg: String?) : SignBiometricAuthenticateError(errorMsg)

    /**
     * Other is the only case that also carries a Throwable, which may itself be null.
     */
    @Keep
    data class Other(override val errorMsg: String?, val t: Throwable?) : SignBiometricAuthenticateError(errorMsg)
}
