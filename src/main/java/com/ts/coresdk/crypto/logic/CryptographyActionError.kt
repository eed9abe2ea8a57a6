package com.ts.coresdk.crypto.logic

import androidx.annotation.Keep

/**
 * Error sealed class for various errors that come up in Cryptography library.
 */
@Keep
sealed class CryptographyActionError(open val errorMsg: String?) {

    /**
     * Error when necessary crypto-object fails
     */
    @Keep
    data class UnableToProcess(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * Error when biometric processing took too long
     */
    @Keep
    data class TimeOut(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * Error when device does not have enough space to process
     */
    @Keep
    data class NoSpace(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * Biometric operation was canceled
     */
    @Keep
    data class Canceled(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * Too many failed attempts, sensor should be disabled for some time
     */
    @Keep
    data class Lockout(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * Too many failed attempts, sensor disabled until strong authentication
     */
    @Keep
    data class LockoutPermanent(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * User canceled biometric authentication
     */
    @Keep
    data class UserCanceled(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * User clicked negative button in dialog
     */
    @Keep
    data class NegativeButton(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * Error when fingerprint scanned does not match any in the device
     */
    @Keep
    data class NoMatch(override val errorMsg: String?) : CryptographyActionError(errorMsg)

    /**
     * Unknown error occurred
     */
    @Keep
    data class UnKnown(override val errorMsg: String?) : CryptographyActionError(errorMsg)

    /**
     * Other error. Uses Throwable as parameter
     */
    @Keep
    data class Other(override val errorMsg: String?, val t: Throwable?) : CryptographyActionError(errorMsg)
}
