/*
 * Holds an operating system's name and version; either may be null.
 */
package com.dynatrace.agent.events.enrichment

internal data class OperatingSystemMetrics(
    val name: String?,
    val version: String?,
)
