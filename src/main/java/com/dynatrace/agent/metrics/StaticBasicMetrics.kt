package com.dynatrace.agent.metrics

/**
 * Device and app values that stay the same while the process runs.
 */
internal interface StaticBasicMetrics {
    fun getDeviceManufacturer(): String?

    fun getDeviceModelIdentifier(): String?

    fun getDeviceIsRooted(): Boolean

    fun getOsName(): String?

    fun getOsVersion(): String?

    fun getAppVersion(): AppVersion?

    fun getBundle(): String?
}
