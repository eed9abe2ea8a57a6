/*
 * Adapts the shared keypair signing flow to signing without biometrics by overriding two TSKeyPair
 * hooks. A CryptographyBiometricSignResult is translated into a CryptographySignResult and
 * delivered to an ICryptographyRegularSignCallback. No signature authenticator is supplied.
 */
package com.ts.coresdk.crypto.logic

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.CryptographySignResult
import com.ts.coresdk.crypto.api.ICryptographyRegularSignCallback
import com.ts.coresdk.crypto.api.TSCryptographySignCallback

/**
 * Handles regular keypair without biometrics
 */
class TSRegularKeyPair(
    context: Context,
    private val moduleInfo: ITSModuleInfo,
    keyTag: String,
    publicKeyData: Encryptor.PublicKeyData
) : TSKeyPair<Context, CryptographySignResult, TSCryptographySignCallback<CryptographySignResult>>(context, moduleInfo, keyTag, publicKeyData) {

    override fun returnSignResult(
        result: CryptographyBiometricSignResult,
        callback: TSCryptographySignCallback<CryptographySignResult>
    ) {
        // The cast requires the callback to be an ICryptographyRegularSignCallback; any other
        // implementation throws ClassCastException before onResult is reached.
        callback as ICryptographyRegularSignCallback
        callback.onResult(
            when (result) {
                is CryptographyBiometricSignResult.Success -> {
                    CryptographySignResult.Success(result.signedString)
                }
                is CryptographyBiometricSignResult.Failure -> {
                    // Only Other and UnKnown pass their own message through, with a null message
                    // becoming an empty string; every other error kind, such as Lockout or
                    // TimeOut, collapses to the fixed text "internal error".
                    when (val status = result.error) {
                        is CryptographyActionError.Other -> {
                            // Other is the only branch that forwards a throwable.
                            CryptographySignResult.Failure(
                                errMsg = status.errorMsg ?: "",
                                t = status.t
                            )
                        }
                        is CryptographyActionError.UnKnown -> {
                            CryptographySignResult.Failure(
                                errMsg = status.errorMsg ?: "",
                                t = null
                            )
                        }
                        else -> {
                            CryptographySignResult.Failure(
                                errMsg = "internal error",
                                t = null
                            )
                        }
                    }
                }
            }
        )
    }

    override fun signatureAuthenticator(callback: TSCryptographySignCallback<CryptographySignResult>): SignatureAuthenticator? {
        // The same cast check runs here, so a wrong callback type fails instead of quietly getting
        // null.
        callback as ICryptographyRegularSignCallback
        return null
    }

}
