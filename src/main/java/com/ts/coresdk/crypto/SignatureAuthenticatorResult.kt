package com.ts.coresdk.crypto

import androidx.annotation.Keep
import com.ts.coresdk.crypto.logic.CryptographyActionError
import java.security.Signature

/**
 * A result represent possible results after [SignatureAuthenticator] authenticates a signature
 */
@Keep
sealed interface SignatureAuthenticatorResult {
    /**
     * Authentication succeeded, and we get back successful [authenticatedSignature]
     */
    @Keep
    data class Success(val authenticatedSignature: Signature) : SignatureAuthenticatorResult

    /**
     * Authentication failed
     */
    @Keep
    data class Failure(val error: CryptographyActionError) : SignatureAuthenticatorResult
}
