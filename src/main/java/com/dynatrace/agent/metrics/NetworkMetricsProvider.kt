/*
 * Marker interface for network metrics providers; it declares no members.
 */
package com.dynatrace.agent.metrics

internal interface NetworkMetricsProvider
