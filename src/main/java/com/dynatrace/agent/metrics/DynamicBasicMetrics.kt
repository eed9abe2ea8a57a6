package com.dynatrace.agent.metrics

import android.location.Location

/**
 * Device values that change while the app runs. A negative screen dimension means unknown.
 */
internal interface DynamicBasicMetrics {
    fun getDeviceScreenWidth(): Int

    fun getDeviceScreenHeight(): Int

    fun getDeviceOrientation(): Int

    fun getDeviceBatteryLevel(): Int

    fun getGeoLocation(): Location?
}
