package com.obridex.accountprotection.errors.exceptions

import androidx.annotation.Keep

/**
 * Exception thrown during the initialization of TSAccountProtection.
 *
 * @property missingParameters A list of missing parameters that caused this initialization exception.
 */
@Keep
class TSAccountProtectionInitializeException internal constructor(
    private val missingParameters: List<String>
) : Exception(){
    /**
     * Only toString lists the missing parameters. The message stays null because Exception() gets
     * none.
     */
    override fun toString():String{
        return "The following parameters are missing: $missingParameters"
    }
}
