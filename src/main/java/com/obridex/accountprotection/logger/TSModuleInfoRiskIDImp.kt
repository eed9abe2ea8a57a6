/*
 * Supplies the core SDK with this module's logging identity and settings: a fixed subsystem name
 * and version, the tenant ID from TSRuntimeParamsManager, and the logger flag and endpoint ignore
 * list from the context's RiskIdConfigManager.
 */
package com.obridex.accountprotection.logger

import android.content.Context

import androidx.annotation.Keep

import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo

import unnamed.RiskIdConfigManager

/**
 * Implementation of the ITSModuleInfo interface for the TSRiskID module.
 */
@Keep
internal object TSModuleInfoRiskIDImp : ITSModuleInfo {

    /**
     * Returns false while the manager has no config loaded.
     */
    override fun isLoggerEnabled(context: Context): Boolean = RiskIdConfigManager.getInstance(context).config?.isLoggerEnabled ?:false

    override fun subSystemName(): String = "riskID"

    override fun version(): String = "2.2.5"

    override fun tenantID(): String = TSRuntimeParamsManager.clientID

    /**
     * A null ignore list becomes an empty list.
     */
    override fun endpointIgnoreList(context: Context): List<String> = RiskIdConfigManager.getInstance(context).getEndpointIgnoreList() ?: listOf()
}
