package com.dynatrace.agent.metrics

/**
 * Source of the metrics that enrich every event: the session for internal events, a fresh
 * snapshot of changing device values and the snapshot of values fixed for the process.
 */
internal interface BasicMetricsProvider {
    fun getSessionForInternalEvent(): SessionInformationMetrics

    fun obtainDynamicBasicMetrics(): DynamicBasicMetrics

    fun obtainStaticBasicMetrics(): StaticBasicMetrics
}
