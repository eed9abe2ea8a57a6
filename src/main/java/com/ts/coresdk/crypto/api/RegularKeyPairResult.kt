/*
 * Carries a regular key-pair outcome: Success holds the TSRegularKeyPair and Error holds a
 * CryptographyError, so callers match exhaustively.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

@Keep
sealed interface RegularKeyPairResult {
    @Keep
    data class Success(val keyPair: TSRegularKeyPair) : RegularKeyPairResult

    @Keep
    data class Error(val error: CryptographyError) : RegularKeyPairResult
}
