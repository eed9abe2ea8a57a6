/*
 * Kinds of self-monitoring data with integer codes.
 */
package com.dynatrace.android.sessionreplay.model.selfmonitoring

enum class SelfMonitoringType(
    val value: Int,
) {
    FULL_SESSION_METRIC(0),
    ;

    companion object {
        /**
         * Returns FULL_SESSION_METRIC for every id, whatever its value.
         */
        fun fromId(id: Int) = SelfMonitoringType.FULL_SESSION_METRIC
    }

    override fun toString(): String = name
}
