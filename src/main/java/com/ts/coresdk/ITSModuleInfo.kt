package com.ts.coresdk

import android.content.Context

import androidx.annotation.Keep

/**
 * Describes an SDK module to the core: its name in logs, stores and databases, its version and
 * tenant, and whether its log entries are kept.
 */
@Keep
interface ITSModuleInfo {

    /**
     * Whether log entries of this module are stored (and later sent) for the given context.
     */
    fun isLoggerEnabled(context: Context): Boolean

    /**
     * Short module name; it names the module's preference store and tags its log rows.
     */
    fun subSystemName(): String

    fun version(): String

    /**
     * The tenant (client) ID the module works for; sent as clientId on key exchange.
     */
    fun tenantID(): String

    /**
     * Endpoints whose requests must not be observed by this module.
     */
    fun endpointIgnoreList(context: Context): List<String>
}
