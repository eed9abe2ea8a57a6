package com.ts.coresdk.crypto

import android.content.Context
import androidx.annotation.Keep
import java.security.Signature

/**
 * Represent the interface for authenticating a signature before it is used
 */
@Keep
interface SignatureAuthenticator {
    /**
     * Authenticate the given signature based on the underlying implementations and requirements
     */
    suspend fun authenticateSignature(
        context: Context,
        signature: Signature
    ): SignatureAuthenticatorResult
}
