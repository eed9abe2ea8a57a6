package com.dynatrace.agent

/**
 * Settings of the agent that its trackers read.
 */
internal data class OneAgentConfiguration(
    val activityMonitoring: Boolean = true,
)
