/*
 * Builds this module's error values by asking the core SDK's TSErrorFactory for the underlying
 * error and wrapping it in the matching TransmitSecurityAccountProtectionError subtype, so callers
 * receive this module's sealed error type.
 */
package com.obridex.accountprotection.errors

import com.ts.coresdk.errors.TSErrorFactory

internal object AccountProtectionErrorFactory {
    /**
     * The fixed name "TSAccountProtection" is passed to the core factory for the disabled error.
     */
    fun disabledError(): TransmitSecurityAccountProtectionError.Disabled {
                return TransmitSecurityAccountProtectionError.Disabled(TSErrorFactory.createDisabledError("TSAccountProtection"))
            }

    fun internalError(): TransmitSecurityAccountProtectionError.InternalError {
                return TransmitSecurityAccountProtectionError.InternalError(TSErrorFactory.createInternalError())
            }

    fun notSupportedActionError(action: String): TransmitSecurityAccountProtectionError.NotSupportedActionError {
                return TransmitSecurityAccountProtectionError.NotSupportedActionError(TSErrorFactory.createNotSupportedActionError(action))
            }
}
