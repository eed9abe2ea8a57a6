/*
 * Holds an app's numeric version code and its nullable version name.
 */
package com.dynatrace.agent.metrics

internal data class AppVersion(
    val versionCode: Long,
    val versionName: String?,
)
