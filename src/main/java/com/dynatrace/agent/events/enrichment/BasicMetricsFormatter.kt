/*
 * Turns the raw static and dynamic readings of a BasicMetricsProvider into FormattedBasicMetrics,
 * grouped into device, OS, app and optional geolocation sections. Static metrics are read once
 * when the formatter is built and reused on every call. Dynamic metrics are read again on each
 * collectFormattedMetrics call. Along the way, negative, unknown or out-of-range readings become
 * null instead of being passed on.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.metrics.BasicMetricsProvider
import com.dynatrace.agent.metrics.DynamicBasicMetrics
import com.dynatrace.agent.metrics.StaticBasicMetrics
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.ranges.IntRange

internal class BasicMetricsFormatter(private val basicMetricsProvider: BasicMetricsProvider) {

    private val staticBasicMetrics: StaticBasicMetrics

    /**
     * Reading static metrics here means the provider is queried for them once per formatter
     * instance, not once per collection.
     */
    init {
        staticBasicMetrics = basicMetricsProvider.obtainStaticBasicMetrics()
    }

    fun collectFormattedMetrics(): FormattedBasicMetrics {
        val dynamicBasicMetrics: DynamicBasicMetrics = basicMetricsProvider.obtainDynamicBasicMetrics()

        // A negative width or height is treated as unknown and becomes null.
        val deviceScreenWidth: Int? =
            dynamicBasicMetrics.getDeviceScreenWidth().takeIf { it >= 0 }
        val deviceScreenHeight: Int? =
            dynamicBasicMetrics.getDeviceScreenHeight().takeIf { it >= 0 }

        // Screen size is reported only as a pair: width 1080 with height -1 ends with both null.
        val allDataPresent: Boolean = deviceScreenWidth != null && deviceScreenHeight != null

        // The version code becomes text, so code 42 gives version "42" next to the version name.
        val appVersion: AppVersionMetrics? = staticBasicMetrics.getAppVersion()?.let {
            AppVersionMetrics(
                it.versionCode.toString(),
                it.versionName
            )
        }

        // Battery level outside 0 to 100 inclusive becomes null, so 101 or -1 is dropped.
        val deviceMetrics = DeviceMetrics(
            if (allDataPresent) deviceScreenWidth else null,
            if (allDataPresent) deviceScreenHeight else null,
            staticBasicMetrics.getDeviceManufacturer(),
            staticBasicMetrics.getDeviceModelIdentifier(),
            staticBasicMetrics.getDeviceIsRooted(),
            when (dynamicBasicMetrics.getDeviceOrientation()) {
                // Only codes 1 and 2 map to an orientation name; any other code gives null.
                1 -> "portrait"
                2 -> "landscape"
                else -> null
            },
            dynamicBasicMetrics.getDeviceBatteryLevel()
                ?.takeIf { it in IntRange(0,100) })

        val osMetrics = OperatingSystemMetrics(
            staticBasicMetrics.getOsName(),
            staticBasicMetrics.getOsVersion()
        )

        val appMetrics = AppMetrics(
            appVersion,
            staticBasicMetrics.getBundle()
        )

        // With no location reported, the geolocation section is null.
        val geoLocationMetrics =
            dynamicBasicMetrics.getGeoLocation()?.let {
                // Each coordinate is rounded half up to two decimals, so 48.2082 becomes 48.21.
                GeoLocationMetrics(
                    BigDecimal(it.latitude).setScale(2, RoundingMode.HALF_UP).toDouble(),
                    BigDecimal(it.longitude).setScale(2, RoundingMode.HALF_UP).toDouble()
                )
            }

        return FormattedBasicMetrics(deviceMetrics, osMetrics, appMetrics, geoLocationMetrics)
    }
}
