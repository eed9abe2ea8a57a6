package com.ts.coresdk.crypto.logic

import androidx.annotation.Keep

/**
 * Sealed interface that contains signed result. If signing was a success/failure.
 */
@Keep
sealed interface SignWithKeyResult {

    /**
     * Returned when action was a success and holds signed data
     */
    @Keep
    data class Success(val signedString: String) : SignWithKeyResult

    /**
     * Returned when action failed and holds a [CryptographyActionError]
     */
    @Keep
    data class Failure(val error: CryptographyActionError) : SignWithKeyResult
}
